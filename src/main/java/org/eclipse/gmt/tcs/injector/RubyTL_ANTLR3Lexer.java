/*
 * Splits RubyTL source into tokens by choosing one rule from the next characters: blanks, line
 * breaks, '--' comments, names, numbers, quoted strings, the ellipsis, or the longest punctuation
 * symbol. mTokens sets only the token type, and the ANTLR Lexer base class then calls emit, which
 * wraps the matched range in a location token that records its start and end positions.
 */
package org.eclipse.gmt.tcs.injector;

import static org.eclipse.gmt.tcs.injector.RubyTL_ANTLR3Parser.*;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;
import org.eclipse.gmt.tcs.injector.wrappers.antlr3.ANTLR3LocationToken;

/**
 * Emits the parser's token types, 42 for 'transformation' and 43 for '...', all on the default
 * channel. DIGIT, ALPHA, SNAME and ESC are fragments and never emitted.
 */
public class RubyTL_ANTLR3Lexer extends Lexer {
	/** The symbols of the types LSQUARE to LARROW, indexed from LSQUARE. */
	private static final String[] SYMBOLS = {
		"[", "]", "!", ",", "(", ")", "{", "}", ";", ":", "|", "#", "?", "::", ".", "->", "-", "*", "/", "+", "=", ">", "<", ">=", "<=", "<>", "<-"
	};

	public RubyTL_ANTLR3Lexer(CharStream input) {
		super(input);
	}

	public void mTokens() throws RecognitionException {
		// Only the first character picks the rule, except for '--' and '...', which are tested
		// before the symbols that begin with '-' and '.'.
		int c = input.LA(1);
		if(c == ' ' || c == '\t') {
			type = WS;
			while(input.LA(1) == ' ' || input.LA(1) == '\t') matchAny();
		}
		else if(c == '\r' || c == '\n') {
			type = NL;
			matchAny();
			// "\r\n" counts as one NL, while "\n\n" gives two NL tokens.
			if(c == '\r' && input.LA(1) == '\n') matchAny();
		}
		else if(ahead("--")) {
			// The comment runs to the line end or the end of input, and it leaves the line break
			// to become its own NL token.
			type = COMMENT;
			while(input.LA(1) != '\r' && input.LA(1) != '\n' && input.LA(1) != EOF) matchAny();
		}
		else if(isAlpha(c)) {
			type = NAME;
			while(isAlpha(input.LA(1)) || isDigit(input.LA(1))) matchAny();
			// The keyword is recognised only as a whole name, so "transformations" stays a NAME.
			if(getText().equals("transformation")) type = 42;
		}
		else if(isDigit(c)) {
			type = INT;
			while(isDigit(input.LA(1))) matchAny();
			// A dot joins the number only when a digit follows it, so "1..." gives INT 1 and then
			// the ellipsis, and "2.5" gives one FLOAT.
			if(input.LA(1) == '.' && isDigit(input.LA(2))) {
				type = FLOAT;
				matchAny();
				while(isDigit(input.LA(1))) matchAny();
			}
		}
		else if(c == '\'' || c == '"') {
			type = STRING;
			matchAny();
			// Only the opening quote character closes the string, so the other quote kind is plain
			// text inside it, and a backslash takes the next character with it so that \' does not
			// close the string.
			while(input.LA(1) != c && input.LA(1) != EOF) {
				if(input.LA(1) == '\\') matchAny();
				matchAny();
			}
			// When the input ends without a closing quote, this match raises a recognition error.
			match(c);
		}
		else if(ahead("...")) {
			type = 43;
			match("...");
		}
		else {
			// The longest symbol that the input starts with.
			type = Token.INVALID_TOKEN_TYPE;
			for(int i = 0; i < SYMBOLS.length; i++) {
				// A symbol replaces the current pick only when it is longer, so for input "<-"
				// both "<" and "<-" match and "<-" wins.
				if(ahead(SYMBOLS[i]) && (type == Token.INVALID_TOKEN_TYPE || SYMBOLS[i].length() > SYMBOLS[type - LSQUARE].length())) type = LSQUARE + i;
			}
			// A character that no rule accepts, such as '@', raises this error.
			if(type == Token.INVALID_TOKEN_TYPE) throw new NoViableAltException("Tokens", 0, 0, input);
			match(SYMBOLS[type - LSQUARE]);
		}
	}

	/** Emits an ANTLR3LocationToken that ends at the position just after its last character. */
	public Token emit() {
		// CommonToken's stop index is inclusive, hence the minus one.
		ANTLR3LocationToken t = new ANTLR3LocationToken(input, type, channel, tokenStartCharIndex, getCharIndex() - 1);
		t.setLine(tokenStartLine);
		t.setCharPositionInLine(tokenStartCharPositionInLine);
		// After a NL token the lexer is already on the next line, so that token ends there at
		// column 0.
		t.setEndLine(getLine());
		t.setEndColumn(getCharPositionInLine());
		emit(t);
		return t;
	}

	/**
	 * Peeks without consuming, and input that is too short fails because EOF equals no character.
	 */
	private boolean ahead(String s) {
		for(int i = 0; i < s.length(); i++) {
			if(input.LA(i + 1) != s.charAt(i)) return false;
		}
		return true;
	}

	private static boolean isAlpha(int c) {
		return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c == '_';
	}

	private static boolean isDigit(int c) {
		return c >= '0' && c <= '9';
	}
}
