// Stand-in for net.minecraftforge.fml.common.eventhandler.Event: base of every event posted on an EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class Event
{
	public enum Result
	{
		DENY, DEFAULT, ALLOW
	}

	/** Marks an event class (and its subclasses) as carrying a Result. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface HasResult
	{
	}

	private boolean canceled;
	private Result result = Result.DEFAULT;

	/** True when this class or a superclass is marked @Cancelable. */
	public boolean isCancelable()
	{
		return isMarked(Cancelable.class);
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean cancel)
	{
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getCanonicalName());
		canceled = cancel;
	}

	public boolean hasResult()
	{
		return isMarked(HasResult.class);
	}

	public Result getResult()
	{
		return result;
	}

	public void setResult(Result value)
	{
		result = value;
	}

	private boolean isMarked(Class<? extends java.lang.annotation.Annotation> mark)
	{
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
			if (c.isAnnotationPresent(mark))
				return true;
		return false;
	}
}
