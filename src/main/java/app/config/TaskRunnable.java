/*
 * Marker subtype of Runnable with no members of its own.
 */
package app.config;

public interface TaskRunnable extends Runnable{
}
