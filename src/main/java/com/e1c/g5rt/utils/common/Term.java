package com.e1c.g5rt.utils.common;

import java.util.Objects;

/**
 * A name given in English and in Russian; two terms are equal when both names are.
 */
public final class Term {

	private final String nameEn;
	private final String nameRu;

	/**
	 * Either name may be null, so equals and hashCode compare with null-safe calls.
	 */
	private Term(String nameEn, String nameRu) {
		this.nameEn = nameEn;
		this.nameRu = nameRu;
	}

	public static Term term(String nameEn, String nameRu) {
		return new Term(nameEn, nameRu);
	}

	public String inLang(LangAlias lang) {
		// Any value other than English, null included, selects nameRu.
		return lang == LangAlias.English ? nameEn : nameRu;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Term)) {
			return false;
		}
		Term term = (Term) other;
		return Objects.equals(nameEn, term.nameEn) && Objects.equals(nameRu, term.nameRu);
	}

	@Override
	public int hashCode() {
		return Objects.hash(nameEn, nameRu);
	}
}
