/*
 * Checks that nl_NL has its own caption and that de_DE falls back to English.
 */
package system.proxies;

import static org.junit.Assert.*;

import org.junit.Test;

public class UserTypeTest
{
	@Test
	public void captionFallsBackToEnglish()
	{
		assertEquals("Intern", UserType.Internal.getCaption("nl_NL"));
		assertEquals("External", UserType.External.getCaption("de_DE"));
	}
}
