/*
 * Gives B4A code, under the short name Mellalix_UserAction, named fields for the action codes that
 * the players pass to their user-action events, so event handlers can compare the type argument
 * with a name instead of a number. Every field holds the library constant of the same name. The
 * last two come from JCUserActionStandard, the standard player's extra actions.
 */
package ir.mellalix.video.player;

import anywheresoftware.b4a.BA.ShortName;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCUserActionStandard;

/**
 * The event types that the players pass to their _simpleuseraction and _standarduseraction events.
 */
@ShortName("Mellalix_UserAction")
public class Mellalix_UserAction {
	public int ON_CLICK_START_ICON = JCUserAction.ON_CLICK_START_ICON, ON_CLICK_START_ERROR = JCUserAction.ON_CLICK_START_ERROR,
			ON_CLICK_START_AUTO_COMPLETE = JCUserAction.ON_CLICK_START_AUTO_COMPLETE, ON_CLICK_PAUSE = JCUserAction.ON_CLICK_PAUSE,
			ON_CLICK_RESUME = JCUserAction.ON_CLICK_RESUME, ON_SEEK_POSITION = JCUserAction.ON_SEEK_POSITION,
			ON_AUTO_COMPLETE = JCUserAction.ON_AUTO_COMPLETE, ON_ENTER_FULLSCREEN = JCUserAction.ON_ENTER_FULLSCREEN,
			ON_QUIT_FULLSCREEN = JCUserAction.ON_QUIT_FULLSCREEN, ON_ENTER_TINYSCREEN = JCUserAction.ON_ENTER_TINYSCREEN,
			ON_QUIT_TINYSCREEN = JCUserAction.ON_QUIT_TINYSCREEN, ON_TOUCH_SCREEN_SEEK_VOLUME = JCUserAction.ON_TOUCH_SCREEN_SEEK_VOLUME,
			ON_TOUCH_SCREEN_SEEK_POSITION = JCUserAction.ON_TOUCH_SCREEN_SEEK_POSITION,
			ON_CLICK_START_THUMB = JCUserActionStandard.ON_CLICK_START_THUMB, ON_CLICK_BLANK = JCUserActionStandard.ON_CLICK_BLANK;
}
