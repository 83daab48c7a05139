package com.mopub.common;

import java.util.List;
import java.util.Map;

/**
 * Stands in for MoPub's SDK configuration: it only holds what it is given.
 */
public class SdkConfiguration {
    public final String adUnitId;
    public final List<String> additionalNetworks;
    public final MediationSettings[] mediationSettings;

    public SdkConfiguration(String adUnitId, List<String> additionalNetworks, MediationSettings[] mediationSettings,
                            Map<String, Map<String, String>> networkConfigurations,
                            Map<String, Map<String, String>> requestOptions) {
        this.adUnitId = adUnitId;
        this.additionalNetworks = additionalNetworks;
        this.mediationSettings = mediationSettings;
    }
}
