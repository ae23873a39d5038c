/*
 * Stand-in for the Eclipse workbench's launch configuration dialog, which no registry serves as a
 * program. It does the host's part for this plug-in and no more: it finds the tab group that
 * plugin.xml registers for the HYBRID2ETL configuration type, shows its tabs over one working copy
 * kept in a map, and prints the map's entries when Apply is pressed. Closing the window ends it.
 */
package launchhost;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import mivemex.metagem.ui.launchs.hybrid2etl.HYBRID2ETLConstants;

import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.CommonTab;
import org.eclipse.debug.ui.ILaunchConfigurationTab;
import org.eclipse.debug.ui.ILaunchConfigurationTabGroup;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LaunchDialogHost {

	public static void main(String[] args) throws Exception {
		ILaunchConfigurationTabGroup group = createTabGroup(HYBRID2ETLConstants.MODEL_CONFIGTYPE_ID);
		group.createTabs(null, "run");
		Map<String, Object> attributes = new LinkedHashMap<String, Object>();
		ILaunchConfigurationWorkingCopy configuration = workingCopy(attributes);

		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText("Launch Configurations");
		shell.setLayout(new GridLayout());
		TabFolder folder = new TabFolder(shell, SWT.NONE);
		List<ILaunchConfigurationTab> shown = new ArrayList<ILaunchConfigurationTab>();
		for (ILaunchConfigurationTab tab : group.getTabs()) {
			TabItem item = new TabItem(folder, SWT.NONE);
			item.setText(tab.getName());
			// CommonTab's control needs the running workbench, so its item shows just its name.
			if (tab instanceof CommonTab) continue;
			tab.createControl(folder);
			item.setControl(tab.getControl());
			tab.setDefaults(configuration);
			tab.initializeFrom(configuration);
			shown.add(tab);
		}
		Button apply = new Button(shell, SWT.PUSH);
		apply.setText("Apply");
		apply.addListener(SWT.Selection, e -> {
			for (ILaunchConfigurationTab tab : shown) tab.performApply(configuration);
			for (Map.Entry<String, Object> entry : attributes.entrySet()) System.out.println(entry.getKey() + "=" + entry.getValue());
		});
		shell.pack();
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) display.sleep();
		}
		display.dispose();
	}

	/** Creates the tab group that a plugin.xml on the classpath registers for the type. */
	public static ILaunchConfigurationTabGroup createTabGroup(String typeId) throws Exception {
		Enumeration<URL> plugins = LaunchDialogHost.class.getClassLoader().getResources("plugin.xml");
		while (plugins.hasMoreElements()) {
			NodeList groups = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(plugins.nextElement().openStream()).getElementsByTagName("launchConfigurationTabGroup");
			for (int i = 0; i < groups.getLength(); i++) {
				Element group = (Element) groups.item(i);
				if (group.getAttribute("type").equals(typeId)) {
					return (ILaunchConfigurationTabGroup) Class.forName(group.getAttribute("class")).getDeclaredConstructor().newInstance();
				}
			}
		}
		throw new IllegalArgumentException("No tab group is registered for " + typeId);
	}

	/** A working copy that answers getAttribute(key, default) and setAttribute(key, value) from the map. */
	public static ILaunchConfigurationWorkingCopy workingCopy(Map<String, Object> attributes) {
		return (ILaunchConfigurationWorkingCopy) Proxy.newProxyInstance(LaunchDialogHost.class.getClassLoader(),
				new Class<?>[] { ILaunchConfigurationWorkingCopy.class }, (proxy, method, args) -> {
					if (method.getName().equals("getAttribute") && args.length == 2) return attributes.getOrDefault(args[0], args[1]);
					if (method.getName().equals("setAttribute")) return attributes.put((String) args[0], args[1]);
					throw new UnsupportedOperationException(method.getName());
				});
	}
}
