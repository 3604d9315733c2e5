/*
 * Wraps an immutable list of G5TypeName values parsed from a compound type string, the form every
 * model class here uses for types. It offers size checks and a single-type accessor.
 */
package com.e1c.g5rt.componentplugin.yamlmodel.model;

import com.e1c.g5rt.types.G5TypeNameParser;
import com.e1c.g5rt.types.G5TypeNameParser.G5TypeName;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.ImmutableList;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class TypeModel {

	private final ImmutableList<G5TypeName> types;

	public TypeModel(List<G5TypeName> types) {
		this.types = ImmutableList.copyOf(types);
	}

	public ImmutableList<G5TypeName> types() {
		return types;
	}

	public boolean isEmpty() {
		return types.isEmpty();
	}

	public boolean contains(G5TypeName type) {
		return types.contains(type);
	}

	public boolean isSingleType() {
		return types.size() == 1;
	}

	/**
	 * Valid only when exactly one type is held. Zero or several types throw IllegalStateException,
	 * so check isSingleType first.
	 */
	public G5TypeName singleType() {
		if (types.size() != 1) throw new IllegalStateException();
		return types.iterator().next();
	}

	public int size() {
		return types.size();
	}

	public static TypeModel parse(String typeModelSignature) {
		return new TypeModel(G5TypeNameParser.parseCompound(typeModelSignature));
	}

	@Override
	public String toString() {
		// An empty list prints as the English name of G5Types.UNKNOWN. Otherwise duplicates are
		// dropped and the names are joined with a pipe, so a list of A, B, A prints as A|B.
		if (types.isEmpty()) {
			return G5Types.UNKNOWN.inLang(LangAlias.English);
		}

		return StreamSupport.stream(types)
				.distinct()
				.map(G5TypeName::toString)
				.collect(Collectors.joining("|"));
	}
}
