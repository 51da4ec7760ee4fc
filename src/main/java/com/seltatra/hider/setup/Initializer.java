/*
 * Applies the language stored under the language setting key, then registers six language codes
 * with LanguageManager, all from a single init call that takes a context.
 */
package com.seltatra.hider.setup;

import android.content.Context;

import util.lang.Language;
import util.LanguageManager;

import com.seltatra.hider.prefs.SettingsStore;

public class Initializer
{

	public static void init(Context context)
	{
		LanguageManager.setLanguage(context, SettingsStore.LANGUAGE_KEY);

		LanguageManager.register(Language.Codes.LANG_D);
		LanguageManager.register(Language.Codes.LANG_E);
		LanguageManager.register(Language.Codes.LANG_G);
		LanguageManager.register(Language.Codes.LANG_H);
		LanguageManager.register(Language.Codes.LANG_L);
		LanguageManager.register(Language.Codes.LANG_M);

	}

}
