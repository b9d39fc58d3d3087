// Stands in for the Heyzap SDK's MediationOption (a show parameter no adapter reads).
package com.heyzap.mediation;

public class MediationOption {
}
