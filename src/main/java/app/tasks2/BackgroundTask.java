package app.tasks2;

import com.zalretec.control.remote.tv.universal.utils.RepeatingImageButton;

/**
 * Runs one of several unrelated jobs, chosen by taskType. target must be the type that the
 * matching case casts it to, or run() throws ClassCastException.
 */
public final class BackgroundTask implements Runnable {
   public final int taskType;
   public final Object target;

   public BackgroundTask(int taskType, Object target) {
      this.taskType = taskType;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.taskType) {
         default:
            int defaultFlag = RepeatingImageButton.DEFAULT_FLAG;
            RepeatingImageButton repeatingImageButton = (RepeatingImageButton) this.target;
            // Each tick repeats the held key's click; it keeps repeating while the button stays
            // pressed.
            if (repeatingImageButton.clickListener != null) repeatingImageButton.clickListener.onClick(repeatingImageButton);
            if (repeatingImageButton.isPressed()) {
               // Reposts itself every repeatDelay while the button is pressed. The first run
               // after release stops the repetition.
               repeatingImageButton.postDelayed(this, repeatingImageButton.repeatDelay);
            }
            break;
      }
   }
}
