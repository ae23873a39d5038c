/*
 * Keeps shared string identifiers, several in URI form, for the MeTAGeM, hybrid, ATL, RubyTL and
 * ETL models. It also keeps three distinct integer codes, 0, 1 and 2, that select how a dialog or
 * warning is shown.
 */
package mivemex.metagem.ui.utils;

public class Constants {
	public static String METAGEMURI ="org.eclipse.mivemex.metagem";
	
	public static String HYBRIDURI ="org.eclipse.mivemex.hybrid";
		
	public static String ATLURI = "http://www.eclipse.org/gmt/2005/ATL";
	
	public static String RubyTLURI  = "http://org.eclipse.mivemex.metagem.rubytl";
	
	public static String ETLURI = "http://org.eclipse.mivemex.metagem.ETL";
	
	public static int SHOW_DIALOG =0;
	public static int NOT_SHOW_DIALOG =1;
	public static int SHOW_WARNING =2;

}
