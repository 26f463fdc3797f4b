/*
 * Receives the outcome of an asynchronous request, either an ErrorResult or a result object.
 */
package app.player;

/**
 * onSuccess receives an untyped result that implementations cast to the type they expect.
 */
public interface ResultListener {
  void onError(ErrorResult error);

  void onSuccess(Object result);
}
