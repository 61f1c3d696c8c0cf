/*
 * Names which XML a render request asks for: ACORD output or the intermediate form.
 */
package com.liferay.gs.raylife.acord.constants;

public enum XMLType {
    ACORD,
    INTERMEDIATE
}
