/*
 * A Cancellable that can be linked to another Cancellable and asked whether it was cancelled.
 */
package app.concurrent;

public interface DependentCancellable extends Cancellable {

    void setDependency(Cancellable dependency);

    boolean isCancelled();

}
