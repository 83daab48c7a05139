package com.mopub.common;

/**
 * Stands in for MoPub's per-network mediation settings.
 */
public interface MediationSettings {
}
