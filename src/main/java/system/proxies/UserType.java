/*
 * Two user types, each holding captions keyed by language code and filled from language/caption
 * pairs at construction.
 */
package system.proxies;

import java.util.HashMap;
import java.util.Map;

public enum UserType
{
	Internal(new String[][] { new String[] { "en_US", "Internal" }, new String[] { "nl_NL", "Intern" } } ),
	External(new String[][] { new String[] { "en_US", "External" }, new String[] { "nl_NL", "Extern" } } );

	private Map<String, String> captions = new HashMap<String, String>();

	UserType(String[][] captions)
	{
		for (String[] pair : captions) 
			this.captions.put(pair[0], pair[1]);
	}

	public String getCaption(String language)
	{
		// An unknown language, such as "de_DE", falls back to the en_US caption.
		if (captions.containsKey(language))
			return captions.get(language);
		return captions.get("en_US");
	}

	public String getCaption()
	{
		return captions.get("en_US");
	}
}
