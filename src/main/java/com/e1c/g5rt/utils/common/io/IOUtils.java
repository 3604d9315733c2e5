package com.e1c.g5rt.utils.common.io;

import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers.
 */
public final class IOUtils {

	private IOUtils() {
	}

	/**
	 * Reads the rest of the stream as UTF-8 text and leaves the stream open; a read failure is
	 * thrown as UncheckedIOException.
	 */
	public static String readAsString(InputStream in) {
		try {
			// The reader is not closed, so the caller still owns the stream. Malformed UTF-8 bytes
			// become replacement characters rather than failing.
			return CharStreams.toString(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			// Wrapping lets callers read without a throws clause.
			throw new UncheckedIOException(e);
		}
	}
}
