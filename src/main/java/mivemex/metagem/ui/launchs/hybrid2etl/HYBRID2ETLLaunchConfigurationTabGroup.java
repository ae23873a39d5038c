/*
 * Supplies the launch dialog with two tabs, the HYBRID2ETL tab followed by the standard CommonTab.
 * It ignores the launch mode, so every mode gets the same tabs.
 */
package mivemex.metagem.ui.launchs.hybrid2etl;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.CommonTab;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;

public class HYBRID2ETLLaunchConfigurationTabGroup extends AbstractLaunchConfigurationTabGroup {
	public void createTabs(ILaunchConfigurationDialog dialog, String mode) {
		// The array order is the order the tabs appear in the dialog.
		ILaunchConfigurationTab[] tabs = new ILaunchConfigurationTab[] {
				new HYBRID2ETLLaunchConfigurationTab(),
				new CommonTab() };
		setTabs(tabs);
	}
}
