package com.liferay.gs.raylife.core.model.impl;

import aQute.bnd.annotation.ProviderType;

/**
 * The extended model implementation for the SalesGoal service. Represents a row in the &quot;Raylife_SalesGoal&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class.
 * </p>
 */
@ProviderType
public class SalesGoalImpl extends SalesGoalBaseImpl {
}
