package com.e1c.ring.framework.definition;

/**
 * Исключение, сигнализирующее о неуспешном выполнении команды {@link ICommand}.
 * <p>
 * Код ошибки всегда должен быть числом, больше 0.
 * Если код не был задан конструктором, то используется значение {@link CommandFailedException#DEFAULT_CODE
 * CommandFailedException.DEFAULT_CODE}.
 * </p>
 *
 */
public final class CommandFailedException extends RuntimeException {
	/** значение кода ошибки по умолчанию */
	public static final int DEFAULT_CODE = 1;

	/** код исключения */
	private final int code;

	/**
	 * Конструктор, использует значение {@link #DEFAULT_CODE}
	 * 
	 * @param message
	 *            сообщение
	 */
	public CommandFailedException(String message) {
		// Delegates with DEFAULT_CODE, so the same message check applies.
		this(DEFAULT_CODE, message);
	}

	/**
	 * Конструктор, использует значение {@link #DEFAULT_CODE}
	 * 
	 * @param message
	 *            сообщение
	 * @param cause
	 *            причина
	 */
	public CommandFailedException(String message, Throwable cause) {
		this(DEFAULT_CODE, message, cause);
	}

	/**
	 * Конструктор.
	 * 
	 * @param code
	 *            код ошибки
	 * @param message
	 *            сообщение
	 */
	public CommandFailedException(int code, String message) {
		// super must be called first, so validation runs afterwards. An invalid code or message
		// throws IllegalArgumentException instead of producing this exception.
		super(message);
		// Zero and negative codes are rejected; DEFAULT_CODE, 1, is the smallest allowed value.
		if (code <= 0) {
			throw new IllegalArgumentException("code must be positive integer");
		}
		// A message is required, so getMessage() never returns null or an empty string.
		if ((message == null) || message.isEmpty()) {
			throw new IllegalArgumentException("message must not be null or empty");
		}
		this.code = code;
	}

	/**
	 * Конструктор.
	 * 
	 * @param code
	 *            код ошибки
	 * @param message
	 *            сообщение
	 * @param cause
	 *            причина
	 */
	public CommandFailedException(int code, String message, Throwable cause) {
		super(message, cause);
		if (code <= 0) {
			throw new IllegalArgumentException("code must be positive integer");
		}
		if ((message == null) || message.isEmpty()) {
			throw new IllegalArgumentException("message must not be null or empty");
		}
		this.code = code;
	}

	/**
	 * Возвращает код исключения
	 * 
	 * @return код
	 */
	public int getCode() {
		return code;
	}
}
