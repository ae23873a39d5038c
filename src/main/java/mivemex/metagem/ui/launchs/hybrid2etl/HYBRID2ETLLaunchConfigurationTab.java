/*
 * Shows two labelled text fields on a launch configuration tab and copies them to and from the
 * configuration's input and output transformation attributes. createControl must run before
 * initializeFrom or performApply, because both use the Text fields that it creates.
 */
package mivemex.metagem.ui.launchs.hybrid2etl;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Edits the input and the output transformation of a HYBRID2ETL launch configuration.
 */
public class HYBRID2ETLLaunchConfigurationTab extends AbstractLaunchConfigurationTab {
	private Text transformationIn;
	private Text transformationOut;

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// Two columns put each label beside its field, because createField adds a Label and then a
		// Text.
		composite.setLayout(new GridLayout(2, false));
		transformationIn = createField(composite, "Input transformation:");
		transformationOut = createField(composite, "Output transformation:");
		setControl(composite);
	}

	private Text createField(Composite parent, String label) {
		new Label(parent, SWT.NONE).setText(label);
		Text text = new Text(parent, SWT.BORDER);
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Each edit asks the hosting dialog to update itself.
		text.addModifyListener(e -> updateLaunchConfigurationDialog());
		return text;
	}

	/**
	 * Writes nothing, so a new configuration has neither attribute, and initializeFrom then shows
	 * empty fields through its "" defaults.
	 */
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
	}

	public void initializeFrom(ILaunchConfiguration configuration) {
		try {
			// A missing attribute shows as an empty field.
			transformationIn.setText(configuration.getAttribute(HYBRID2ETLConstants.ATTR_TRANSFORMATION_IN, ""));
			transformationOut.setText(configuration.getAttribute(HYBRID2ETLConstants.ATTR_TRANSFORMATION_OUT, ""));
		} catch (CoreException e) {
			// A read failure is shown on the tab instead of being thrown; if the first read fails,
			// the output field is left unchanged.
			setErrorMessage(e.getMessage());
		}
	}

	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		// Writes the field text as it is, so an empty field stores "" and does not remove the
		// attribute.
		configuration.setAttribute(HYBRID2ETLConstants.ATTR_TRANSFORMATION_IN, transformationIn.getText());
		configuration.setAttribute(HYBRID2ETLConstants.ATTR_TRANSFORMATION_OUT, transformationOut.getText());
	}

	public String getName() {
		return "HYBRID2ETL";
	}
}
