package com.e1c.g5rt.utils.common;

import com.e1c.annotations.Nullable;

/**
 * String helpers.
 */
public final class G5Strings {

	private G5Strings() {
	}

	/**
	 * True for a non-null string with at least one character.
	 */
	public static boolean isNotNullOrEmpty(@Nullable String value) {
		// A string of spaces counts as not empty.
		return value != null && !value.isEmpty();
	}
}
