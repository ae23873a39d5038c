/*
 * Parses a token stream into a model through the TCSRuntime held in ei. The entry rule main
 * accepts exactly one transformation followed by end of input. The transformation rule matches the
 * keyword 'transformation', an identifier and '...', and asks ei to create an element with that
 * name, a location and surrounding comments. The symbol rules turn one token's text into a String,
 * Integer or Double and hand the token to ei. ei must be assigned before any rule runs, because
 * the rules and error reporting call it. Each rule reports and recovers from a
 * RecognitionException and then returns null.
 */
package org.eclipse.gmt.tcs.injector;

import org.antlr.runtime.ANTLRFileStream;
import org.antlr.runtime.BitSet;
import org.antlr.runtime.CharStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;
import org.eclipse.gmt.tcs.injector.wrappers.antlr3.ANTLR3LocationToken;

public class RubyTL_ANTLR3Parser extends Parser {
    /**
     * Indexed by token type, so entries 42 and 43 are the literal tokens that transformation()
     * matches by number.
     */
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "NAME", "STRING", "INT", "FLOAT", "NL", "WS", "DIGIT", "ALPHA", "SNAME", "ESC", "LSQUARE", "RSQUARE", "EXCL", "COMA", "LPAREN", "RPAREN", "LCURLY", "RCURLY", "SEMI", "COLON", "PIPE", "SHARP", "QMARK", "COLONCOLON", "POINT", "RARROW", "MINUS", "STAR", "SLASH", "PLUS", "EQ", "GT", "LT", "GE", "LE", "NE", "LARROW", "COMMENT", "'transformation'", "'...'"
    };
    /**
     * match() compares these values with the token types in the input stream; EOF is -1, the ANTLR
     * end-of-input type.
     */
    public static final int GE=37;
    public static final int LT=36;
    public static final int STAR=31;
    public static final int LSQUARE=14;
    public static final int SHARP=25;
    public static final int POINT=28;
    public static final int ESC=13;
    public static final int RARROW=29;
    public static final int LARROW=40;
    public static final int LCURLY=20;
    public static final int FLOAT=7;
    public static final int INT=6;
    public static final int EXCL=16;
    public static final int MINUS=30;
    public static final int RSQUARE=15;
    public static final int EOF=-1;
    public static final int COMA=17;
    public static final int SEMI=22;
    public static final int ALPHA=11;
    public static final int LPAREN=18;
    public static final int COLON=23;
    public static final int COLONCOLON=27;
    public static final int RPAREN=19;
    public static final int NAME=4;
    public static final int SLASH=32;
    public static final int WS=9;
    public static final int SNAME=12;
    public static final int RCURLY=21;
    public static final int GT=35;
    public static final int PLUS=33;
    public static final int PIPE=24;
    public static final int NL=8;
    public static final int DIGIT=10;
    public static final int EQ=34;
    public static final int COMMENT=41;
    public static final int QMARK=26;
    public static final int LE=38;
    public static final int STRING=5;
    public static final int NE=39;
    
    public RubyTL_ANTLR3Parser(TokenStream input) {
        super(input);
    }
    

    public String[] getTokenNames() { return tokenNames; }
    public String getGrammarFileName() { return "C:\\Documents and Settings\\user\\workspace\\RubyTL\\Syntax\\RubyTL_ANTLR3.g"; }

    
      
      /**
       * Shared by every rule: it creates and fills model elements, receives matched tokens and
       * collects errors; it is null until a caller assigns it.
       */
      public TCSRuntime ei = null; 
          
      /**
       * Overrides the parser's default error display so that every recognition error goes to ei
       * rather than being printed.
       */
      public void displayRecognitionError(String[] tokenNames, RecognitionException e)
    {
      ei.reportError(e);
    }

    /**
     * Parses the file named in args[0]. Whitespace, comments and newlines are removed from the
     * token stream, so the rules never see them. The parse result is discarded.
     */
    public static void main(String[] args) throws Exception 
    {
      CharStream input = new ANTLRFileStream(args[0]);
      RubyTL_ANTLR3Lexer lex = new  RubyTL_ANTLR3Lexer(input);
      CommonTokenStream tokens = new CommonTokenStream(lex);    
      	  tokens.discardTokenType(WS);
      	  tokens.discardTokenType(COMMENT);
      	  tokens.discardTokenType(NL);
          RubyTL_ANTLR3Parser parser = new RubyTL_ANTLR3Parser(tokens); 
          parser.ei = new TCSRuntime();
          parser.main();
    }
    


    // $ANTLR start main
    // main returns [Object result] : t= transformation EOF ;
    public final Object main() throws RecognitionException {
        // Stays null if either the transformation or the end-of-input check fails.
        Object result = null;

        Object t = null;


        try {
            {
            // pushFollow records where parsing resumes after the sub-rule for error recovery, and
            // the _fsp decrement pops that entry once the call returns.
            pushFollow(FOLLOW_transformation_in_main46);
            t=transformation();

            _fsp--;

            // Requiring EOF makes trailing tokens after '...' an error instead of being ignored
            // silently.
            match(input,EOF,FOLLOW_EOF_in_main49); 
            result = t;

            }

        }
        catch (RecognitionException e) {
              reportError(e);
              recover(input,e);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end main



    // $ANTLR start identifier
    // identifier returns [Object result] : i= NAME ;
    public final Object identifier() throws RecognitionException {
        Object result = null;

        Token i=null;
        Object value = null;


        try {
            {
            // The token is read before match() consumes it, so its text stays available
            // afterwards.
            i=input.LT(1);
            match(input,NAME,FOLLOW_NAME_in_identifier82); 
            value = i.getText();             ei.setToken(i);

            result = value;

            }

        }
        catch (RecognitionException e) {
              reportError(e);
              recover(input,e);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end identifier



    // $ANTLR start stringSymbol
    // stringSymbol returns [Object result] : s= STRING ;
    public final Object stringSymbol() throws RecognitionException {
        Object result = null;

        Token s=null;
        Object value = null;


        try {
            {
            s=input.LT(1);
            match(input,STRING,FOLLOW_STRING_in_stringSymbol116); 
            // The raw token text goes through ei.unescapeString and is not returned as it stands.
            value = ei.unescapeString(s.getText(), 1);             ei.setToken(s);

            result = value;

            }

        }
        catch (RecognitionException e) {
              reportError(e);
              recover(input,e);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end stringSymbol



    // $ANTLR start integerSymbol
    // integerSymbol returns [Object result] : i= INT ;
    public final Object integerSymbol() throws RecognitionException {
        Object result = null;

        Token i=null;
        Object value = null;


        try {
            {
            i=input.LT(1);
            match(input,INT,FOLLOW_INT_in_integerSymbol150); 
            // Integer.valueOf throws NumberFormatException for text beyond the int range, such as
            // 3000000000. The RecognitionException handler does not catch it, so it propagates to
            // the caller.
            value = Integer.valueOf(i.getText());             ei.setToken(i);

            result = value;

            }

        }
        catch (RecognitionException e) {
              reportError(e);
              recover(input,e);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end integerSymbol



    // $ANTLR start floatSymbol
    // floatSymbol returns [Object result] : f= FLOAT ;
    public final Object floatSymbol() throws RecognitionException {
        Object result = null;

        Token f=null;
        Object value = null;


        try {
            {
            f=input.LT(1);
            match(input,FLOAT,FOLLOW_FLOAT_in_floatSymbol184); 
            // Parses the token text as a double; for example, "2.5" yields 2.5.
            value = Double.valueOf(f.getText());             ei.setToken(f);

            result = value;

            }

        }
        catch (RecognitionException e) {
              reportError(e);
              recover(input,e);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end floatSymbol



    // $ANTLR start transformation
    // transformation returns [Object result] : 'transformation' i= identifier '...' ;
    public final Object transformation() throws RecognitionException {
        Object result = null;

        Object i = null;


        // The element is created only when not backtracking, so speculative parsing builds no
        // model objects; while backtracking, ret is null.
        Object ret = backtracking==0 ? 
                     ei.create("Transformation",false,false) : 
                     null;
        // Captured before any match so that the start of the location is the 'transformation'
        // keyword.
        Token theToken = input.LT(1);
        try {
            {
            match(input,42,FOLLOW_42_in_transformation217); 
            pushFollow(FOLLOW_identifier_in_transformation221);
            i=identifier();

            _fsp--;

            // The name is set before '...' is matched, so if '...' is missing the element already
            // carries its name when the error is reported.
            ei.set(ret, "name", i);            match(input,43,FOLLOW_43_in_transformation225); 

            ei.leaveContext(false);
                 				if(input.LT(-1) != null) {
                 					ei.setLocation(ret,
                 						theToken.getLine() +":"+ 
                 						(theToken.getCharPositionInLine()+1) +"-"+
                 						((ANTLR3LocationToken) input.LT(-1)).getEndLine()+":"+
                 						(((ANTLR3LocationToken) input.LT(-1)).getEndColumn()+1));
                 				}
                 			
            // Comments before the element are located relative to its first token, and comments
            // after it relative to the last token consumed.
            ei.setCommentsBefore(ret, new Object[] {input, theToken});
            ei.setCommentsAfter(ret, new Object[] {input, input.LT(-1)});

            result = ret;

            }

        }
        catch (RecognitionException e) {
              reportError(e);
              recover(input,e);
        }
        finally {
        }
        return result;
    }
    // $ANTLR end transformation


 

    public static final BitSet FOLLOW_transformation_in_main46 = new BitSet(new long[]{0x0000000000000000L});
    /**
     * Follow sets name the token types allowed after each matched element; pushFollow and recover
     * consult them during error recovery.
     */
    public static final BitSet FOLLOW_EOF_in_main49 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_NAME_in_identifier82 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_STRING_in_stringSymbol116 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_INT_in_integerSymbol150 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_FLOAT_in_floatSymbol184 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_42_in_transformation217 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_identifier_in_transformation221 = new BitSet(new long[]{0x0000080000000000L});
    public static final BitSet FOLLOW_43_in_transformation225 = new BitSet(new long[]{0x0000000000000002L});

}
