/*
 * Checks that the tab group registered for the HYBRID2ETL type yields this tab followed by a
 * CommonTab. It then checks that loading two attributes into the tab and applying them back
 * reproduces exactly those attributes. LaunchDialogHost finds the group and backs each working
 * copy with a plain map.
 */
package mivemex.metagem.ui.launchs.hybrid2etl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import launchhost.LaunchDialogHost;

import org.eclipse.debug.ui.CommonTab;
import org.eclipse.debug.ui.ILaunchConfigurationTab;
import org.eclipse.debug.ui.ILaunchConfigurationTabGroup;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class HYBRID2ETLLaunchConfigurationTabTest {

	@Test
	public void registeredTabGroupShowsTheTabThatStoresBothTransformations() throws Exception {
		ILaunchConfigurationTabGroup group = LaunchDialogHost.createTabGroup(HYBRID2ETLConstants.MODEL_CONFIGTYPE_ID);
		group.createTabs(null, "run");
		ILaunchConfigurationTab[] tabs = group.getTabs();
		assertEquals(2, tabs.length);
		assertEquals("HYBRID2ETL", tabs[0].getName());
		assertTrue(tabs[1] instanceof CommonTab);

		// SWT widgets need a Display, and disposing it in finally keeps a failed assertion from
		// leaving one open for later tests.
		Display display = new Display();
		try {
			tabs[0].createControl(new Shell(display));
			Map<String, Object> stored = new HashMap<String, Object>();
			stored.put(HYBRID2ETLConstants.ATTR_TRANSFORMATION_IN, "hybrid.rb");
			stored.put(HYBRID2ETLConstants.ATTR_TRANSFORMATION_OUT, "etl.eol");
			// initializeFrom reads through getAttribute(key, default), which the map-backed copy
			// answers from stored.
			tabs[0].initializeFrom(LaunchDialogHost.workingCopy(stored));
			Map<String, Object> applied = new HashMap<String, Object>();
			// The applied map starts empty, so the equality shows that performApply writes both
			// attributes, with the loaded values and nothing more.
			tabs[0].performApply(LaunchDialogHost.workingCopy(applied));
			assertEquals(stored, applied);
		} finally {
			display.dispose();
		}
	}
}
