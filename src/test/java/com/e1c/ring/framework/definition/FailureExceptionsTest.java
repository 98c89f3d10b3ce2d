/*
 * Checks the code, cause and message rules of CommandFailedException and ConverterException: a
 * default code when none is given, the cause kept as the same object, and refusal of bad codes and
 * empty or null messages.
 */
package com.e1c.ring.framework.definition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class FailureExceptionsTest {
	@Test
	void reportsFailureCode() {
		IOException cause = new IOException("disk full");
		CommandFailedException byDefault = new CommandFailedException("failed", cause);
		// The message-and-cause constructor takes no code, so the exception reports DEFAULT_CODE.
		assertEquals(CommandFailedException.DEFAULT_CODE, byDefault.getCode());
		// assertSame requires the very same cause object, not an equal one.
		assertSame(cause, byDefault.getCause());
		assertEquals(3, new CommandFailedException(3, "failed").getCode());
	}

	@Test
	void refusesBadCodesAndMessages() {
		// Codes 0 and -1 are refused, both with and without a cause.
		assertThrows(IllegalArgumentException.class, () -> new CommandFailedException(0, "failed"));
		assertThrows(IllegalArgumentException.class, () -> new CommandFailedException(-1, "failed", new IOException()));
		// An empty or null message is refused even when the code itself is acceptable, and
		// ConverterException refuses an empty message too.
		assertThrows(IllegalArgumentException.class, () -> new CommandFailedException(""));
		assertThrows(IllegalArgumentException.class, () -> new CommandFailedException(2, null, new IOException()));
		assertThrows(IllegalArgumentException.class, () -> new ConverterException(""));
	}
}
