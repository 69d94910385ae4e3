/*
 * Forwards a failure exception to one of four static handlers on the held HiddenActivity, picked
 * by the kind given at construction, so one listener class serves several failure callbacks.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;

public final class ActivityResultFailureListener implements oc7 {

	public final int kind;
	public final HiddenActivity activity;

	public ActivityResultFailureListener(HiddenActivity hiddenActivity, int selection) {
		kind = selection;
		activity = hiddenActivity;
	}

	@Override
	public final void h(Exception exception) {
		int i = kind;
		HiddenActivity target = activity;
		// Kinds 0, 1 and 2 each select their own handler, and any other value falls to the default
		// handler.
		switch(i) {
		case 0:
			HiddenActivity.$r8$lambda$piSmIePRzcbBAl0LmfpYTsqgRKc(target, exception);
			return;
		case 1:
			HiddenActivity.$r8$lambda$qMAU_l0G9_KRn_fItO3T9FPPDo4(target, exception);
			return;
		case 2:
			HiddenActivity.$r8$lambda$VEpGZ_lRc13jsiB_O5ww6UDWZp4(target, exception);
			return;
		default:
			HiddenActivity.$r8$lambda$6h_9SR8cK3MImADhkyfzalXd_1Y(target, exception);
			return;
		}
	}
}
