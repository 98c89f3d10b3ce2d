package com.e1c.ring.framework.context;

import com.e1c.annotations.Nullable;

import net.jcip.annotations.ThreadSafe;

/**
 * Интерфейс логгера фреймворка.
 *
 */
@ThreadSafe
public interface IFrameworkLogger {
	/**
	 * Priority grows with severity, from TRACE at 0 to ERROR at 40, and follows declaration order.
	 * This means ordinal() and getPriority() rank levels the same way, so keep the two in step
	 * when adding a level.
	 */
	enum Level {
		TRACE(0),
		DEBUG(10),
		INFO(20),
		WARN(30),
		/**
		 * ERROR has the highest priority, 40. Priorities step by 10, so comparisons must use
		 * greater-than or less-than rather than adjacent values.
		 */
		ERROR(40);
		
		/**
		 * Set only by the constructor and never written again, so each constant's priority is
		 * fixed for its lifetime even though the field is not final.
		 */
		private int priority;
		
		/**
		 * Each constant supplies its own priority. Values need not be contiguous or start at zero;
		 * only their relative order carries meaning.
		 */
		private Level(int priority) {
			this.priority = priority;
		}

		/**
		 * Возвращает приоритет уровеня логгирования.
		 * 
		 * @return приоритет уровеня логгирования
		 */
		public int getPriority() {
			// Returns the raw number, so callers can compare two levels by priority, e.g. WARN
			// (30) against INFO (20), without depending on enum order.
			return priority;
		}
	}
	
	/**
	 * Определяет включен ли TRACE уровень логгирования.
	 * 
	 * @return true - включен, иначе - false
	 */
	public boolean isTraceEnabled();
	
	/**
	 * Определяет включен ли DEBUG уровень логгирования.
	 * 
	 * @return true - включен, иначе - false
	 */
	public boolean isDebugEnabled();

	/**
	 * Определяет включен ли INFO уровень логгирования.
	 * 
	 * @return true - включен, иначе - false
	 */
	public boolean isInfoEnabled();
	
	/**
	 * Определяет включен ли WARN уровень логгирования.
	 * 
	 * @return true - включен, иначе - false
	 */
	public boolean isWarnEnabled();

	/**
	 * Определяет включен ли ERROR уровень логгирования.
	 * 
	 * @return true - включен, иначе - false
	 */
	public boolean isErrorEnabled();

	/**
	 * Вывод трассировочной отладочной информации.
	 * 
	 * @param msg сообщение
	 */
	void trace(@Nullable String msg);
	
	/**
	 * Вывод трассировочной отладочной информации.
	 * 
	 * @param format строка формата
	 * @param arg аргмент для формата
	 */
	void trace(@Nullable String format, @Nullable Object arg);
	
	/**
	 * Вывод трассировочной отладочной информации.
	 * 
	 * @param format строка формата
	 * @param arg1 первый аргмент для формата
	 * @param arg2 второй аргмент для формата
	 */
	void trace(@Nullable String format, @Nullable Object arg1, @Nullable Object arg2);
	
	/**
	 * Вывод трассировочной отладочной информации.
	 * 
	 * @param format строка формата
	 * @param arguments аргументы для формата
	 */
	void trace(@Nullable String format, Object... arguments);
	
	/**
	 * Вывод трассировочной отладочной информации.
	 * 
	 * @param msg сообщение
	 * @param t Throwable
	 */
	void trace(@Nullable String msg, @Nullable Throwable t);
	
	/**
	 * Вывод отладочной информации.
	 * 
	 * @param msg сообщение
	 */
	void debug(@Nullable String msg);
	
	/**
	 * Вывод отладочной информации.
	 * 
	 * @param format строка формата
	 * @param arg аргмент для формата
	 */
	void debug(@Nullable String format, @Nullable Object arg);
	
	/**
	 * Вывод отладочной информации.
	 * 
	 * @param format строка формата
	 * @param arg1 первый аргмент для формата
	 * @param arg2 второй аргмент для формата
	 */
	void debug(@Nullable String format, @Nullable Object arg1, @Nullable Object arg2);
	
	/**
	 * Вывод отладочной информации.
	 * 
	 * @param format строка формата
	 * @param arguments аргументы для формата
	 */
	void debug(@Nullable String format, Object... arguments);
	
	/**
	 * Вывод отладочной информации.
	 * 
	 * @param msg сообщение
	 * @param t Throwable
	 */
	void debug(@Nullable String msg, @Nullable Throwable t);
	
	/**
	 * Вывод информационных сообщений.
	 * 
	 * @param msg сообщение
	 */
	void info(@Nullable String msg);
	
	/**
	 * Вывод информационных сообщений.
	 * 
	 * @param format строка формата
	 * @param arg аргмент для формата
	 */
	void info(@Nullable String format, @Nullable Object arg);
	
	/**
	 * Вывод информационных сообщений.
	 * 
	 * @param format строка формата
	 * @param arg1 первый аргмент для формата
	 * @param arg2 второй аргмент для формата
	 */
	void info(@Nullable String format, @Nullable Object arg1, @Nullable Object arg2);
	
	/**
	 * Вывод информационных сообщений.
	 * 
	 * @param format строка формата
	 * @param arguments аргументы для формата
	 */
	void info(@Nullable String format, Object... arguments);
	
	/**
	 * Вывод информационных сообщений.
	 * 
	 * @param msg сообщение
	 * @param t Throwable
	 */
	void info(@Nullable String msg, @Nullable Throwable t);

	/**
	 * Вывод предупреждений.
	 * 
	 * @param msg сообщение
	 */
	void warn(@Nullable String msg);
	
	/**
	 * Вывод предупреждений.
	 * 
	 * @param format строка формата
	 * @param arg аргмент для формата
	 */
	void warn(@Nullable String format, @Nullable Object arg);
	
	/**
	 * Вывод предупреждений.
	 * 
	 * @param format строка формата
	 * @param arg1 первый аргмент для формата
	 * @param arg2 второй аргмент для формата
	 */
	void warn(@Nullable String format, @Nullable Object arg1, @Nullable Object arg2);
	
	/**
	 * Вывод предупреждений.
	 * 
	 * @param format строка формата
	 * @param arguments аргументы для формата
	 */
	void warn(@Nullable String format, Object... arguments);
	
	/**
	 * Вывод предупреждений.
	 * 
	 * @param msg сообщение
	 * @param t Throwable
	 */
	void warn(@Nullable String msg, @Nullable Throwable t);

	/**
	 * Вывод сообщений об ошибках.
	 * 
	 * @param msg сообщение
	 */
	void error(@Nullable String msg);
	
	/**
	 * Вывод сообщений об ошибках.
	 * 
	 * @param format строка формата
	 * @param arg аргмент для формата
	 */
	void error(@Nullable String format, @Nullable Object arg);
	
	/**
	 * Вывод сообщений об ошибках.
	 * 
	 * @param format строка формата
	 * @param arg1 первый аргмент для формата
	 * @param arg2 второй аргмент для формата
	 */
	void error(@Nullable String format, @Nullable Object arg1, @Nullable Object arg2);
	
	/**
	 * Вывод сообщений об ошибках.
	 * 
	 * @param format строка формата
	 * @param arguments аргументы для формата
	 */
	void error(@Nullable String format, Object... arguments);
	
	/**
	 * Вывод сообщений об ошибках.
	 * 
	 * @param msg сообщение
	 * @param t Throwable
	 */
	void error(@Nullable String msg, @Nullable Throwable t);

	/**
	 * Задает уровень логгирования.
	 * 
	 * @param level уровень логгирования
	 */
	void setLevel(Level level);
	
	/**
	 * Включает вывод стек трейсов исключений.
	 */
	void enableStackTraces();

	/**
	 * Отключает вывод стек трейсов исключений.
	 */
	void disableStackTraces();

}
