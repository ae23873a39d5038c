/*
 * A small working replacement for the model injector runtime, which no registry serves. It holds
 * only the members that RubyTL_ANTLR3Parser calls: a model element is a LinkedHashMap holding its
 * type under "type" and each feature under the feature's name.
 */
package org.eclipse.gmt.tcs.injector;

import static org.eclipse.gmt.tcs.injector.RubyTL_ANTLR3Parser.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;
import org.eclipse.gmt.tcs.injector.wrappers.antlr3.ANTLR3LocationToken;

public class TCSRuntime {

	public Object create(String type, boolean isContext, boolean addToContext) {
		Map<String, Object> element = new LinkedHashMap<String, Object>();
		element.put("type", type);
		return element;
	}

	@SuppressWarnings("unchecked")
	public void set(Object element, String feature, Object value) {
		((Map<String, Object>) element).put(feature, value);
	}

	public void setLocation(Object element, String location) {
		set(element, "location", location);
	}

	/** streamAndToken holds the TokenStream and the element's first token. */
	public void setCommentsBefore(Object element, Object[] streamAndToken) {
		set(element, "commentsBefore", comments(streamAndToken, -1));
	}

	/** streamAndToken holds the TokenStream and the element's last token. */
	public void setCommentsAfter(Object element, Object[] streamAndToken) {
		set(element, "commentsAfter", comments(streamAndToken, 1));
	}

	/** The COMMENT tokens next to the given one in the direction of step, across WS and NL. */
	private List<String> comments(Object[] streamAndToken, int step) {
		TokenStream stream = (TokenStream) streamAndToken[0];
		List<String> comments = new ArrayList<String>();
		for(int i = ((Token) streamAndToken[1]).getTokenIndex() + step; i >= 0 && i < stream.size(); i += step) {
			Token t = stream.get(i);
			if(t.getType() == COMMENT) comments.add(t.getText());
			else if(t.getType() != WS && t.getType() != NL) break;
		}
		if(step < 0) Collections.reverse(comments);
		return comments;
	}

	public void reportError(RecognitionException e) {
		if(e.token.getType() != Token.EOF) {
			System.err.println("line " + e.line + ":" + (e.charPositionInLine + 1) + ": unexpected '" + e.token.getText() + "'");
			return;
		}
		// The end-of-input token has no position: it is where the last token ends.
		ANTLR3LocationToken last = (ANTLR3LocationToken) ((TokenStream) e.input).LT(-1);
		String where = last == null ? "1:1" : last.getEndLine() + ":" + (last.getEndColumn() + 1);
		System.err.println("line " + where + ": the input ended here");
	}

	/** Drops delimiterLength characters at each end and resolves backslash escapes. */
	public String unescapeString(String s, int delimiterLength) {
		StringBuilder unescaped = new StringBuilder();
		for(int i = delimiterLength; i < s.length() - delimiterLength; i++) {
			char c = s.charAt(i);
			if(c == '\\') {
				c = s.charAt(++i);
				int escape = "nrtbf".indexOf(c);
				if(escape >= 0) c = "\n\r\t\b\f".charAt(escape);
			}
			unescaped.append(c);
		}
		return unescaped.toString();
	}

	// This replacement keeps no current token and no context.
	public void setToken(Token token) {
	}

	public void leaveContext(boolean value) {
	}
}
