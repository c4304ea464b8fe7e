/*
 * Completes an ID verification. On success it stores the returned birthday on the cached user. If
 * that user is the saved tourist, it also marks the tourist verified, both in the tourist record
 * and in prefs. It then hands off to VerifyManager.showTouristVerified instead of notifying
 * directly. In every other case, and on error, it posts a notify task to the activity's UI thread.
 */
package com.cw.platform.core.manager;

import android.app.Activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.bean.BirthdayBean;
import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;

/**
 * Callback for a BirthdayBean lookup. It keeps the activity and the outer ResultCallback that
 * VerifySuccessNotifyTask and VerifyErrorNotifyTask complete.
 */
final class IdVerifyCallback
  implements ResultCallback<BirthdayBean>
{
  final Activity activity;
  final ResultCallback callback;

  IdVerifyCallback(Activity activity, ResultCallback callback)
  {
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onSuccess(BirthdayBean t)
  {
    // The user is verified from now on: the ID card's birthday is kept with the user.
    UserData user = DataManager.getInstance().getUserData(this.activity);
    if (user != null) {
      // A null bean clears any stored birthday instead of keeping the old one, and the cache is
      // saved either way.
      user.setBirthday(t == null ? null : t.getBirthday());
      DataManager.getInstance().saveCache(this.activity);
    }
    // A guest who verifies keeps its account: it is shown its user id and account first.
    TouristInfo tourist = TouristInfo.loadTourist(this.activity);
    // The tourist branch needs both a cached user and a saved tourist, and their usernames must
    // match through equals on the tourist's name.
    if (user != null && tourist != null && tourist.getUsername().equals(user.getUsername())) {
      tourist.setVerified(true);
      TouristInfo.saveTourist(this.activity, tourist);
      PrefsStore.getInstance(this.activity).putBoolean(DataConstants.PreferenceKeys.TOURIST_VERIFIED_KEY, true);
      VerifyManager.showTouristVerified(this.activity, this.callback);
      // Returning here skips VerifySuccessNotifyTask, so on this path the outer callback is
      // reached only through showTouristVerified.
      return;
    }
    this.activity.runOnUiThread(new VerifySuccessNotifyTask(this));
  }

  @Override
  public void onError(int errorCode, String message)
  {
    this.activity.runOnUiThread(new VerifyErrorNotifyTask(this, errorCode, message));
  }
}
