package app.player;

/**
 * onSuccess receives an untyped result that implementations cast to the type they expect.
 */
public interface ResultCallback2 {
  void onError(ErrorResult error);

  void onSuccess(Object result);
}
