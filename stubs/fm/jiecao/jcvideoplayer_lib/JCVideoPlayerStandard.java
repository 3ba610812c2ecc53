// Stand-in for the bundled player library's standard player: thumbnail, title, loading and bottom
// progress bars, back buttons for the fullscreen and tiny windows, and controls that hide while playing.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Taps are the only input here: a tap on the picture toggles the controls, and none of the
 * library's drag gestures or dialogs for seeking, volume and brightness are present.
 */
public class JCVideoPlayerStandard extends JCVideoPlayer {
	public ImageView thumbImageView, backButton, tinyBackImageView;
	public TextView titleTextView;
	public ProgressBar bottomProgressBar, loadingProgressBar;

	private final Runnable dismissControlView = new Runnable() {
		public void run() {
			if (currentState == CURRENT_STATE_PLAYING)
				onCLickUiToggleToClear();
		}
	};

	public JCVideoPlayerStandard(Context context) {
		super(context);
	}

	public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public int getLayoutId() {
		return R.layout.jc_layout_standard;
	}

	@Override
	protected void init(Context context) {
		super.init(context);
		thumbImageView = (ImageView) findViewById(R.id.thumb);
		titleTextView = (TextView) findViewById(R.id.title);
		backButton = (ImageView) findViewById(R.id.back);
		tinyBackImageView = (ImageView) findViewById(R.id.back_tiny);
		bottomProgressBar = (ProgressBar) findViewById(R.id.bottom_progress);
		loadingProgressBar = (ProgressBar) findViewById(R.id.loading);
		thumbImageView.setOnClickListener(this);
		backButton.setOnClickListener(this);
		tinyBackImageView.setOnClickListener(this);
		textureViewContainer.setOnClickListener(this);
	}

	@Override
	public void setUp(String url, int screen, Object... objects) {
		super.setUp(url, screen, objects);
		titleTextView.setText(objects.length > 0 ? String.valueOf(objects[0]) : "");
	}

	@Override
	public void setUiWitStateAndScreen(int state) {
		super.setUiWitStateAndScreen(state);
		boolean loading = state == CURRENT_STATE_PREPARING || state == CURRENT_STATE_PLAYING_BUFFERING_START;
		thumbImageView.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE || state == CURRENT_STATE_PLAYING_BUFFERING_START ? View.GONE : View.VISIBLE);
		loadingProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
		startButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
		topContainer.setVisibility(View.VISIBLE);
		bottomContainer.setVisibility(View.VISIBLE);
		bottomProgressBar.setVisibility(View.GONE);
		backButton.setVisibility(currentScreen == SCREEN_WINDOW_FULLSCREEN ? View.VISIBLE : View.GONE);
		tinyBackImageView.setVisibility(currentScreen == SCREEN_WINDOW_TINY ? View.VISIBLE : View.GONE);
		updateStartImage();
		if (state == CURRENT_STATE_PLAYING)
			startDismissControlViewTimer();
		else
			cancelDismissControlViewTimer();
	}

	public void updateStartImage() {
		if (currentState == CURRENT_STATE_PLAYING)
			startButton.setImageResource(R.drawable.jc_click_pause_selector);
		else if (currentState == CURRENT_STATE_ERROR)
			startButton.setImageResource(R.drawable.jc_click_error_selector);
		else
			startButton.setImageResource(R.drawable.jc_click_play_selector);
	}

	/** Besides the base player's clicks: start from the normal state (after the Wi-Fi tip), back, blank. */
	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.back || i == R.id.back_tiny) {
			quitWindow();
			return;
		}
		if (i == R.id.surface_container) {
			onEvent(JCUserActionStandard.ON_CLICK_BLANK);
			onClickUiToggle();
			return;
		}
		super.onClick(v);
		if ((i == R.id.start || i == R.id.thumb) && currentState == CURRENT_STATE_NORMAL && !TextUtils.isEmpty(url)) {
			if (!url.startsWith("file") && !url.startsWith("/") && !JCUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
				showWifiDialog();
				return;
			}
			startVideo();
			onEvent(i == R.id.start ? JCUserAction.ON_CLICK_START_ICON : JCUserActionStandard.ON_CLICK_START_THUMB);
		}
	}

	@Override
	protected void setProgressAndText(int position, int duration) {
		super.setProgressAndText(position, duration);
		bottomProgressBar.setProgress(progressBar.getProgress());
	}

	public void onClickUiToggle() {
		if (bottomContainer.getVisibility() == View.VISIBLE) {
			onCLickUiToggleToClear();
		} else {
			topContainer.setVisibility(View.VISIBLE);
			bottomContainer.setVisibility(View.VISIBLE);
			startButton.setVisibility(View.VISIBLE);
			bottomProgressBar.setVisibility(View.GONE);
			startDismissControlViewTimer();
		}
	}

	public void onCLickUiToggleToClear() {
		topContainer.setVisibility(View.INVISIBLE);
		bottomContainer.setVisibility(View.INVISIBLE);
		if (currentState == CURRENT_STATE_PLAYING)
			startButton.setVisibility(View.INVISIBLE);
		bottomProgressBar.setVisibility(View.VISIBLE);
	}

	public void startDismissControlViewTimer() {
		cancelDismissControlViewTimer();
		HANDLER.postDelayed(dismissControlView, 2500);
	}

	public void cancelDismissControlViewTimer() {
		HANDLER.removeCallbacks(dismissControlView);
	}
}
