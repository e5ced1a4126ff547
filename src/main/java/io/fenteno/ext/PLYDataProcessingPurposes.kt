/*
 * Maps each stored data processing purpose to the public purpose of the same name, one to one,
 * with no else branch.
 */
package io.fenteno.ext

import io.fenteno.models.privacy.DataProcessingPurpose

/**
 * The public purpose a stored one stands for.
 */
internal fun DataProcessingPurpose.toPLYDataProcessingPurpose(): PLYDataProcessingPurpose = when (this) {
    // Each branch keeps the name, so a stored Analytics purpose comes back to the app as
    // PLYDataProcessingPurpose.Analytics.
    DataProcessingPurpose.Analytics -> PLYDataProcessingPurpose.Analytics
    DataProcessingPurpose.IdentifiedAnalytics -> PLYDataProcessingPurpose.IdentifiedAnalytics
    DataProcessingPurpose.Campaigns -> PLYDataProcessingPurpose.Campaigns
    DataProcessingPurpose.Personalization -> PLYDataProcessingPurpose.Personalization
    DataProcessingPurpose.ThirdPartyIntegrations -> PLYDataProcessingPurpose.ThirdPartyIntegrations
}
