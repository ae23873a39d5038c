/*
 * Stand-in for the injector library's location token, which no registry serves: a CommonToken
 * that also holds the line and column just after its last character.
 */
package org.eclipse.gmt.tcs.injector.wrappers.antlr3;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.CommonToken;

public class ANTLR3LocationToken extends CommonToken {
	private int endLine;
	private int endColumn;

	public ANTLR3LocationToken(CharStream input, int type, int channel, int start, int stop) {
		super(input, type, channel, start, stop);
	}

	public int getEndLine() { return endLine; }
	public void setEndLine(int endLine) { this.endLine = endLine; }
	public int getEndColumn() { return endColumn; }
	public void setEndColumn(int endColumn) { this.endColumn = endColumn; }
}
