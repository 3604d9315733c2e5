/*
 * Lists the three modes a property's additional handler parameters can take, each tied to the text
 * it is read from and written as.
 */
package com.e1c.g5rt.componentplugin.yamlmodel.model;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum AdditionalHandlerParamsMode {
	CONTENT_AND_VALUE("contentAndValue"),
	CONTENT_ONLY("contentOnly"),
	VALUE_ONLY("valueOnly");

	private final String value;

	AdditionalHandlerParamsMode(String value) {
		this.value = value;
	}

	/**
	 * Matches the text exactly and case-sensitively. Unmatched input returns null, which
	 * PropertyModel replaces with CONTENT_AND_VALUE.
	 */
	@JsonCreator
	public static @Nullable AdditionalHandlerParamsMode get(String value) {
		for (AdditionalHandlerParamsMode mode : AdditionalHandlerParamsMode.values()) {
			if (mode.value.equals(value)) {
				return mode;
			}
		}

		return null;
	}

	@JsonValue
	public String value() {
		return value;
	}
}
