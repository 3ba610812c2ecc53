// Stand-in for the bundled player library's base player (no registry serves the library): a small
// working replacement written from JCVideoPlayerSimple, JCUtils and the two Mellalix wrappers, built on
// android.media.MediaPlayer. One player at a time holds a MediaPlayer.
package fm.jiecao.jcvideoplayer_lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Each start builds a new android.media.MediaPlayer shown on a SurfaceView, unlike the library,
 * which keeps one shared MediaPlayer in its media manager and draws on a TextureView.
 */
public abstract class JCVideoPlayer extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
		MediaPlayer.OnInfoListener, SurfaceHolder.Callback {
	public static final int SCREEN_LAYOUT_NORMAL = 0, SCREEN_LAYOUT_LIST = 1, SCREEN_WINDOW_FULLSCREEN = 2, SCREEN_WINDOW_TINY = 3;
	public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPARING = 1, CURRENT_STATE_PLAYING = 2,
			CURRENT_STATE_PLAYING_BUFFERING_START = 3, CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6,
			CURRENT_STATE_ERROR = 7;
	public static boolean SAVE_PROGRESS = true;
	public static boolean WIFI_TIP_DIALOG_SHOWED = false;
	static final Handler HANDLER = new Handler(Looper.getMainLooper());
	private static JCUserAction JC_USER_EVENT;
	private static JCVideoPlayer CURRENT_JCVD;

	public int currentState = CURRENT_STATE_NORMAL;
	public int currentScreen = SCREEN_LAYOUT_NORMAL;
	public String url = "";
	public Object[] objects = new Object[0];
	public ImageView startButton, fullscreenButton;
	public SeekBar progressBar;
	public TextView currentTimeTextView, totalTimeTextView;
	public ViewGroup textureViewContainer, topContainer, bottomContainer;
	protected MediaPlayer mediaPlayer;
	private ViewGroup normalParent;
	private ViewGroup.LayoutParams normalParams;
	private int normalIndex, normalScreen;

	private final Runnable progressTask = new Runnable() {
		public void run() {
			if (mediaPlayer != null && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
				setProgressAndText(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
				HANDLER.postDelayed(this, 300);
			}
		}
	};

	public JCVideoPlayer(Context context) {
		super(context);
		init(context);
	}

	public JCVideoPlayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public abstract int getLayoutId();

	protected void init(Context context) {
		View.inflate(context, getLayoutId(), this);
		startButton = (ImageView) findViewById(R.id.start);
		fullscreenButton = (ImageView) findViewById(R.id.fullscreen);
		progressBar = (SeekBar) findViewById(R.id.bottom_seek_progress);
		currentTimeTextView = (TextView) findViewById(R.id.current);
		totalTimeTextView = (TextView) findViewById(R.id.total);
		bottomContainer = (ViewGroup) findViewById(R.id.layout_bottom);
		textureViewContainer = (ViewGroup) findViewById(R.id.surface_container);
		topContainer = (ViewGroup) findViewById(R.id.layout_top);
		startButton.setOnClickListener(this);
		fullscreenButton.setOnClickListener(this);
		progressBar.setOnSeekBarChangeListener(this);
	}

	public static void setJcUserAction(JCUserAction action) {
		JC_USER_EVENT = action;
	}

	public void onEvent(int type) {
		if (JC_USER_EVENT != null && !TextUtils.isEmpty(url))
			JC_USER_EVENT.onEvent(type, url, currentScreen, objects);
	}

	/** A player that holds the MediaPlayer lets it go before it takes a new URL. */
	public void setUp(String url, int screen, Object... objects) {
		if (CURRENT_JCVD == this)
			release();
		this.url = url;
		this.currentScreen = screen;
		this.objects = objects;
		setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
	}

	public void setUiWitStateAndScreen(int state) {
		currentState = state;
		if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR || state == CURRENT_STATE_AUTO_COMPLETE)
			cancelProgressTimer();
	}

	/** The start button pauses, resumes and restarts; starting from the normal state is the subclasses' part. */
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.start) {
			if (TextUtils.isEmpty(url)) {
				Toast.makeText(getContext(), R.string.no_url, Toast.LENGTH_SHORT).show();
				return;
			}
			if (currentState == CURRENT_STATE_PLAYING) {
				onEvent(JCUserAction.ON_CLICK_PAUSE);
				mediaPlayer.pause();
				setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
			} else if (currentState == CURRENT_STATE_PAUSE) {
				onEvent(JCUserAction.ON_CLICK_RESUME);
				mediaPlayer.start();
				setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
				startProgressTimer();
			} else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
				onEvent(JCUserAction.ON_CLICK_START_AUTO_COMPLETE);
				startVideo();
			} else if (currentState == CURRENT_STATE_ERROR) {
				onEvent(JCUserAction.ON_CLICK_START_ERROR);
				startVideo();
			}
		} else if (i == R.id.fullscreen) {
			if (currentScreen == SCREEN_WINDOW_FULLSCREEN)
				quitWindow();
			else
				startWindowFullscreen();
		}
	}

	public void startVideo() {
		prepareMediaPlayer();
	}

	public void prepareMediaPlayer() {
		releaseAllVideos();
		CURRENT_JCVD = this;
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
		mediaPlayer.setOnInfoListener(this);
		try {
			if (url.startsWith("file:///android_asset/")) {
				AssetFileDescriptor fd = getContext().getAssets().openFd(url.substring("file:///android_asset/".length()));
				mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
				fd.close();
			} else {
				mediaPlayer.setDataSource(url);
			}
			SurfaceView surface = new SurfaceView(getContext());
			surface.getHolder().addCallback(this);
			textureViewContainer.removeAllViews();
			textureViewContainer.addView(surface, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
			setUiWitStateAndScreen(CURRENT_STATE_PREPARING);
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			setUiWitStateAndScreen(CURRENT_STATE_ERROR);
		}
	}

	public void onPrepared(MediaPlayer mp) {
		if (mp != mediaPlayer)
			return;
		mp.start();
		int saved = JCUtils.getSavedProgress(getContext(), url);
		if (saved > 0)
			mp.seekTo(saved);
		setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
		startProgressTimer();
	}

	public void onCompletion(MediaPlayer mp) {
		setProgressAndText(mp.getDuration(), mp.getDuration());
		setUiWitStateAndScreen(CURRENT_STATE_AUTO_COMPLETE);
		onEvent(JCUserAction.ON_AUTO_COMPLETE);
		JCUtils.clearSavedProgress(getContext(), url);
	}

	public boolean onError(MediaPlayer mp, int what, int extra) {
		setUiWitStateAndScreen(CURRENT_STATE_ERROR);
		return true;
	}

	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START)
			setUiWitStateAndScreen(CURRENT_STATE_PLAYING_BUFFERING_START);
		else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && currentState == CURRENT_STATE_PLAYING_BUFFERING_START)
			setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
		return false;
	}

	public void surfaceCreated(SurfaceHolder holder) {
		if (mediaPlayer != null)
			mediaPlayer.setDisplay(holder);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	public void startProgressTimer() {
		cancelProgressTimer();
		HANDLER.post(progressTask);
	}

	public void cancelProgressTimer() {
		HANDLER.removeCallbacks(progressTask);
	}

	protected void setProgressAndText(int position, int duration) {
		if (duration > 0)
			progressBar.setProgress((int) (position * 100L / duration));
		currentTimeTextView.setText(JCUtils.stringForTime(position));
		totalTimeTextView.setText(JCUtils.stringForTime(duration));
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
		cancelProgressTimer();
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		onEvent(JCUserAction.ON_SEEK_POSITION);
		if (mediaPlayer != null && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
			mediaPlayer.seekTo((int) ((long) seekBar.getProgress() * mediaPlayer.getDuration() / 100));
			startProgressTimer();
		}
	}

	public void showWifiDialog() {
		new AlertDialog.Builder(getContext()).setMessage(R.string.tips_not_wifi)
				.setPositiveButton(R.string.tips_not_wifi_confirm, (dialog, which) -> {
					WIFI_TIP_DIALOG_SHOWED = true;
					startVideo();
				}).setNegativeButton(R.string.tips_not_wifi_cancel, (dialog, which) -> {
					if (currentScreen == SCREEN_WINDOW_FULLSCREEN)
						quitWindow();
				}).create().show();
	}

	/** Saves the position while playing or paused, lets the MediaPlayer go and leaves any window. */
	public void release() {
		if (mediaPlayer != null) {
			if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)
				JCUtils.saveProgress(getContext(), url, mediaPlayer.getCurrentPosition());
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if (CURRENT_JCVD == this)
			CURRENT_JCVD = null;
		if (currentScreen == SCREEN_WINDOW_FULLSCREEN || currentScreen == SCREEN_WINDOW_TINY)
			quitWindow();
		textureViewContainer.removeAllViews();
		setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
	}

	public static void releaseAllVideos() {
		if (CURRENT_JCVD != null)
			CURRENT_JCVD.release();
	}

	public static void hideSupportActionBar(Context context) {
		AppCompatActivity a = JCUtils.getAppCompActivity(context);
		if (a != null && a.getSupportActionBar() != null)
			a.getSupportActionBar().hide();
		JCUtils.scanForActivity(context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	private static void showSupportActionBar(Context context) {
		AppCompatActivity a = JCUtils.getAppCompActivity(context);
		if (a != null && a.getSupportActionBar() != null)
			a.getSupportActionBar().show();
		JCUtils.scanForActivity(context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * Unlike the library, which adds a new player of the same class to the window and turns the
	 * screen to landscape, this stub moves this same view into the activity's content and does not
	 * change orientation.
	 */
	public void startWindowFullscreen() {
		startWindow(SCREEN_WINDOW_FULLSCREEN, new FrameLayout.LayoutParams(-1, -1), JCUserAction.ON_ENTER_FULLSCREEN);
		hideSupportActionBar(getContext());
	}

	public void startWindowTiny() {
		int w = getResources().getDisplayMetrics().widthPixels / 2;
		startWindow(SCREEN_WINDOW_TINY, new FrameLayout.LayoutParams(w, w * 9 / 16, Gravity.BOTTOM | Gravity.END),
				JCUserAction.ON_ENTER_TINYSCREEN);
	}

	/** Moves this player out of its place into the activity's content, over everything else. */
	private void startWindow(int screen, ViewGroup.LayoutParams params, int event) {
		if (currentScreen == SCREEN_WINDOW_FULLSCREEN || currentScreen == SCREEN_WINDOW_TINY)
			return;
		onEvent(event);
		normalParent = (ViewGroup) getParent();
		normalIndex = normalParent.indexOfChild(this);
		normalParams = getLayoutParams();
		normalScreen = currentScreen;
		normalParent.removeView(this);
		Activity activity = JCUtils.scanForActivity(getContext());
		((ViewGroup) activity.findViewById(android.R.id.content)).addView(this, params);
		currentScreen = screen;
		setUiWitStateAndScreen(currentState);
	}

	/** Puts a fullscreen or tiny player back in its place. */
	public void quitWindow() {
		boolean fullscreen = currentScreen == SCREEN_WINDOW_FULLSCREEN;
		onEvent(fullscreen ? JCUserAction.ON_QUIT_FULLSCREEN : JCUserAction.ON_QUIT_TINYSCREEN);
		((ViewGroup) getParent()).removeView(this);
		normalParent.addView(this, normalIndex, normalParams);
		currentScreen = normalScreen;
		if (fullscreen)
			showSupportActionBar(getContext());
		setUiWitStateAndScreen(currentState);
	}
}
