package com.e1c.g5rt.types;

import com.e1c.annotations.Nullable;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Parses type signatures such as {@code Std::Array<Number|String>|Number}: a union of names, each
 * with an optional namespace and optional generic arguments, which are unions themselves.
 */
public final class G5TypeNameParser {

	private final String signature;
	private int position;

	private G5TypeNameParser(String signature) {
		this.signature = signature;
	}

	/**
	 * Returns the members of the union in order; a null or blank signature gives an empty list.
	 *
	 * @throws IllegalArgumentException when the signature is malformed
	 */
	public static List<G5TypeName> parseCompound(@Nullable String signature) {
		if (signature == null || signature.trim().isEmpty()) {
			return ImmutableList.of();
		}

		G5TypeNameParser parser = new G5TypeNameParser(signature);
		List<G5TypeName> union = parser.parseUnion();
		// Only trailing spaces may follow the union. For example, "Number>" fails with position 6.
		if (parser.peek() != 0) {
			throw parser.error();
		}
		return union;
	}

	private List<G5TypeName> parseUnion() {
		ImmutableList.Builder<G5TypeName> members = ImmutableList.builder();
		members.add(parseName());
		while (peek() == '|') {
			position++;
			members.add(parseName());
		}
		return members.build();
	}

	private G5TypeName parseName() {
		String namespace = "";
		String name = parseIdentifier();
		// Only one namespace level is taken. In "A::B::C" the second "::" is left over and fails
		// the end check in parseCompound.
		if (signature.startsWith("::", position)) {
			position += 2;
			namespace = name;
			name = parseIdentifier();
		}

		ImmutableList.Builder<List<G5TypeName>> arguments = ImmutableList.builder();
		if (peek() == '<') {
			// Each argument is a full union, and commas separate arguments. "Array<>" fails
			// because a name is required.
			do {
				position++;
				arguments.add(parseUnion());
			} while (peek() == ',');

			// Reached for an unclosed list such as "Array<Number".
			if (peek() != '>') {
				throw error();
			}
			position++;
		}
		return new G5TypeName(namespace, name, arguments.build());
	}

	/**
	 * The first character must be a letter or underscore, and digits are allowed after it, so
	 * "1Number" fails. The peeks on both sides skip spaces, so "Std :: Array" parses.
	 */
	private String parseIdentifier() {
		peek();
		int start = position;
		while (position < signature.length()) {
			char c = signature.charAt(position);
			boolean allowed = c == '_' || Character.isLetter(c)
					|| (position > start && Character.isDigit(c));
			if (!allowed) {
				break;
			}
			position++;
		}
		// An empty identifier, as in "Std::" or "|String", is refused here.
		if (position == start) {
			throw error();
		}
		String identifier = signature.substring(start, position);
		peek();
		return identifier;
	}

	/**
	 * Skips spaces and returns the next character, or 0 at the end.
	 */
	private char peek() {
		while (position < signature.length() && Character.isWhitespace(signature.charAt(position))) {
			position++;
		}
		return position < signature.length() ? signature.charAt(position) : 0;
	}

	/**
	 * The reported position is where parsing stopped, after any skipped spaces.
	 */
	private IllegalArgumentException error() {
		return new IllegalArgumentException(
				String.format("Malformed type signature '%s' at position %d", signature, position));
	}

	/**
	 * One parsed type name; equal names print alike.
	 */
	public static final class G5TypeName {

		private final String namespace;
		private final String name;
		private final List<List<G5TypeName>> arguments;

		private G5TypeName(String namespace, String name, List<List<G5TypeName>> arguments) {
			this.namespace = namespace;
			this.name = name;
			this.arguments = arguments;
		}

		@Override
		public boolean equals(Object other) {
			if (!(other instanceof G5TypeName)) {
				return false;
			}
			G5TypeName typeName = (G5TypeName) other;
			// Equality is structural, so two parses of the same text compare equal.
			return namespace.equals(typeName.namespace) && name.equals(typeName.name)
					&& arguments.equals(typeName.arguments);
		}

		@Override
		public int hashCode() {
			return Objects.hash(namespace, name, arguments);
		}

		/**
		 * Prints the canonical form, for example {@code Std::Array<Number|String, T>}.
		 */
		@Override
		public String toString() {
			StringBuilder result = new StringBuilder();
			// An absent namespace is stored as "" and prints without "::".
			if (!namespace.isEmpty()) {
				result.append(namespace).append("::");
			}
			result.append(name);
			if (!arguments.isEmpty()) {
				// Union members are joined by "|" without spaces, and arguments by ", ".
				// "Map<String,Array<T>>" prints as "Map<String, Array<T>>".
				result.append(arguments.stream()
						.map(argument -> Joiner.on('|').join(argument))
						.collect(Collectors.joining(", ", "<", ">")));
			}
			return result.toString();
		}
	}
}
