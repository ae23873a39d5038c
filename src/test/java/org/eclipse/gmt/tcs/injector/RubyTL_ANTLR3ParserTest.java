/*
 * Tests the RubyTL parser through its command-line main and through single rule methods, using the
 * lexer and a TCSRuntime that builds elements as maps. Syntax errors reach these tests only as the
 * text that TCSRuntime.reportError prints, so stderrOf captures System.err around each call.
 * Printed positions are 1-based line:column.
 */
package org.eclipse.gmt.tcs.injector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.Token;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RubyTL_ANTLR3ParserTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/** Joined as main joins them, but with WS, COMMENT and NL kept on the hidden channel. */
	private static RubyTL_ANTLR3Parser parser(String text) {
		CommonTokenStream tokens = new CommonTokenStream(new RubyTL_ANTLR3Lexer(new ANTLRStringStream(text)));
		// Hidden tokens stay in the stream, where TCSRuntime finds COMMENT tokens by walking token
		// indices past WS and NL.
		tokens.setTokenTypeChannel(RubyTL_ANTLR3Parser.WS, Token.HIDDEN_CHANNEL);
		tokens.setTokenTypeChannel(RubyTL_ANTLR3Parser.COMMENT, Token.HIDDEN_CHANNEL);
		tokens.setTokenTypeChannel(RubyTL_ANTLR3Parser.NL, Token.HIDDEN_CHANNEL);
		RubyTL_ANTLR3Parser parser = new RubyTL_ANTLR3Parser(tokens);
		parser.ei = new TCSRuntime();
		return parser;
	}

	private static String stderrOf(Callable<?> run) throws Exception {
		// The original stream is restored in finally, so a throwing call cannot leave System.err
		// redirected for later tests.
		PrintStream stderr = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setErr(new PrintStream(captured, true));
		try {
			run.call();
		} finally {
			System.setErr(stderr);
		}
		// trim drops println's line break, so a clean run gives "" and a single error gives just
		// its message.
		return captured.toString().trim();
	}

	@Test
	public void commandLineReportsEachSyntaxErrorWithItsPosition() throws Exception {
		File file = temp.newFile("input.rtl");
		// A leading comment line is accepted without any output.
		Files.writeString(file.toPath(), "-- maps hybrid to ETL\ntransformation hybrid2etl ...\n");
		assertEquals("", stderrOf(() -> { RubyTL_ANTLR3Parser.main(new String[] { file.getPath() }); return null; }));
		Files.writeString(file.toPath(), "transformation a b ...\n");
		// 'b' sits at 0-based column 17, after "transformation a ", and is printed as 18.
		assertEquals("line 1:18: unexpected 'b'", stderrOf(() -> { RubyTL_ANTLR3Parser.main(new String[] { file.getPath() }); return null; }));
	}

	@Test
	public void apiReturnsTheTransformationWithNameLocationAndComments() throws Exception {
		Map<?, ?> transformation = (Map<?, ?>) parser("-- maps hybrid to ETL\n  transformation h2e\n... -- done").main();
		assertEquals("Transformation", transformation.get("type"));
		assertEquals("h2e", transformation.get("name"));
		assertEquals("2:3-3:4", transformation.get("location"));
		assertEquals(List.of("-- maps hybrid to ETL"), transformation.get("commentsBefore"));
		// The trailing comment is found after the '...' token by skipping the WS token between
		// them.
		assertEquals(List.of("-- done"), transformation.get("commentsAfter"));
	}

	@Test
	public void trailingInputAndMissingEllipsisAreReported() throws Exception {
		// 'b' starts at 0-based column 21 and is printed as 22; the output holds one line, so 'c'
		// is not reported.
		assertEquals("line 1:22: unexpected 'b'", stderrOf(() -> parser("transformation a ... b c").main()));
		Object[] result = new Object[1];
		// The end-of-input error is placed where "transformation a" ends, at 0-based column 16,
		// printed as 17. The array lets the lambda keep the result, which the next assertion shows
		// to be null.
		assertEquals("line 1:17: the input ended here", stderrOf(() -> result[0] = parser("transformation a").main()));
		assertNull(result[0]);
	}

	@Test
	public void stringSymbolIsUnescaped() throws Exception {
		// In the Java literal the input is 'a\tb\'c\\'; the quotes are dropped and \t, \' and \\
		// become a tab, a quote and a backslash.
		assertEquals("a\tb'c\\", parser("'a\\tb\\'c\\\\'").stringSymbol());
	}

	@Test
	public void integerAndFloatSymbolsHaveTheirValues() throws Exception {
		// The INT stops before "...", so the rule reads 1 and leaves the ellipsis unread.
		assertEquals(Integer.valueOf(1), parser("1...").integerSymbol());
		assertEquals(Double.valueOf(2.5), parser("2.5").floatSymbol());
	}
}
