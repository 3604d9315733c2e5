package com.e1c.g5rt.utils.common;

/**
 * The two languages that names are given in.
 */
public enum LangAlias {
	English,
	/**
	 * Term.inLang gives the Russian name for any value but English.
	 */
	Russian
}
