package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.Term;

/**
 * Names of the built-in types.
 */
public final class G5Types {

	/**
	 * The type of a value whose type is not given.
	 */
	public static final Term UNKNOWN = Term.term("Unknown", "Неизвестный");

	/**
	 * Holds only constants and is never instantiated.
	 */
	private G5Types() {
	}
}
