/*
 * Static helpers that are mostly thin wrappers over a single PreferenceManager held in _pm.
 * _process_globals must run before any other method, because _pm is null until then and every
 * accessor dereferences it. Login state, username, a salted password hash, a service address and a
 * popup flag are stored under fixed keys, and sign-out wipes them all at once. The remaining
 * helpers close the task's activities, extract a file extension and test text for cased letters.
 */
package com.evrimex.entekhab.man;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.preferenceactivity;

public class my_codes {
    private static my_codes mostCurrent = new my_codes();
    public static preferenceactivity.PreferenceManager _pm = null;
    public Common __c = null;
    public main _main = null;
    public main_menu _main_menu = null;
    public secondlist _secondlist = null;
    public favorites _favorites = null;
    public content _content = null;
    public about _about = null;
    public act_send_porsesh _act_send_porsesh = null;
    public functions _functions = null;
    public menu _menu = null;
    public search _search = null;
    public settings _settings = null;

public static Object getObject() {
		// Always throws a RuntimeException.
		throw new RuntimeException("Code module does not support this method.");
}
 // finishes every activity of the current task
 public static String  _closeactivities(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
_j = new anywheresoftware.b4j.object.JavaObject();
// Uses the process-level BA when one is attached, and otherwise the given BA itself.
_j.InitializeContext((_ba.processBA == null ? _ba : _ba.processBA));
_j.RunMethod("finishAffinity",(Object[]) (anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _process_globals() throws Exception{
_pm = new preferenceactivity.PreferenceManager();
return "";
}
public static String  _popupapp(anywheresoftware.b4a.BA _ba) throws Exception{
_pm.SetBoolean("popup1",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _registerorlogin(anywheresoftware.b4a.BA _ba,String _username,String _password) throws Exception{
byte[] _salt = new byte[16];
// A fresh 16-byte salt is drawn on every call, so the stored key changes each time even for the
// same password. A null password throws at toCharArray.
new java.security.SecureRandom().nextBytes(_salt);
// PBKDF2 with HMAC-SHA1, 10000 iterations and a 256-bit key length gives 32 bytes. The stored
// value is therefore 24 Base64 characters, a colon, then 44 more.
byte[] _hash = javax.crypto.SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new javax.crypto.spec.PBEKeySpec(_password.toCharArray(),_salt,10000,256)).getEncoded();
_pm.SetString("username",_username);
// Only a salted hash of the password is kept: "salt:hash", both in Base64.
_pm.SetString("key",android.util.Base64.encodeToString(_salt,android.util.Base64.NO_WRAP)+":"+android.util.Base64.encodeToString(_hash,android.util.Base64.NO_WRAP));
_pm.SetBoolean("Login",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _registerorloginsignout(anywheresoftware.b4a.BA _ba) throws Exception{
// Removes every key, so UrlService and popup1 are lost along with the login data.
_pm.ClearAll();
return "";
}
public static String  _urlservice(anywheresoftware.b4a.BA _ba,String _server) throws Exception{
_pm.SetString("UrlService",_server);
return "";
}
public static String  _geturlservice(anywheresoftware.b4a.BA _ba) throws Exception{
return _pm.GetString("UrlService");
}
public static boolean  _islogined(anywheresoftware.b4a.BA _ba) throws Exception{
return _pm.GetBoolean("Login");
}
public static String  _getusername(anywheresoftware.b4a.BA _ba) throws Exception{
return _pm.GetString("username");
}
public static boolean  _ispopupapp(anywheresoftware.b4a.BA _ba) throws Exception{
return _pm.GetBoolean("popup1");
}
// returns the last dot-separated part of the input, e.g. the file extension
public static String  _getformat(anywheresoftware.b4a.BA _ba,String _getformatinput) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _str = null;
anywheresoftware.b4a.keywords.Regex _gr = null;
String[] _match = null;
_str = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_str.Initialize();
// Dots are replaced with '#' before splitting because the split pattern is a regular expression,
// where a bare dot would match any character. Any '#' already in the input also acts as a
// separator.
_str.Append(_getformatinput.replace(".","#"));
_gr = anywheresoftware.b4a.keywords.Common.Regex;
_match = _gr.Split("#",_str.ToString());
// For example, "clip.final.mp4" splits into clip, final and mp4, and mp4 is returned.
return _match[_match.length-1];
}
// true when the first three characters (all of a shorter text) contain letters that have a case
public static boolean  _detectlaguge(anywheresoftware.b4a.BA _ba,String _textviewinput) throws Exception{
String _pr = "";
// Math.min keeps substring in range for texts shorter than three characters. An empty text gives
// an empty prefix and so returns false, and a null text throws.
_pr = _textviewinput.substring((int) (0),(int) (Math.min(3,_textviewinput.length())));
// The lower- and upper-case forms are equal only when the prefix has no cased letters, as in "123"
// or a script without case such as Arabic, so such text returns false while "abc" returns true.
if (_pr.toLowerCase().equals(_pr.toUpperCase())) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else {
return anywheresoftware.b4a.keywords.Common.True;
 }
}
}
