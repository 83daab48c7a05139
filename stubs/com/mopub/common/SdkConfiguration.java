package com.mopub.common;

import java.util.List;
import java.util.Map;

/**
 * Stands in for MoPub's SDK configuration; the stand-in SDK starts nothing, so it keeps nothing.
 */
public class SdkConfiguration {
    /**
     * Every argument is dropped; the library builds this through SdkConfiguration.Builder.
     */
    public SdkConfiguration(String adUnitId, List<String> networks, MediationSettings[] settings,
                            Map<String, Map<String, String>> networkConfigs, Map<String, Map<String, String>> requestOptions) {
    }
}
