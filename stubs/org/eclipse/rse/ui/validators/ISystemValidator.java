// Stand-in for the host: checks a name typed by the user.
package org.eclipse.rse.ui.validators;

public interface ISystemValidator {
}
