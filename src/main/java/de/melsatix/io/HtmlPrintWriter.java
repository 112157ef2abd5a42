/*
 * Wraps a Writer in a PrintWriter and runs every string given to print or println through convert
 * before writing it. convert copies characters below code 127 unchanged and turns every other one
 * into an HTML character reference. Listed letters become named entities and a few codes become
 * hexadecimal references. Anything else becomes a decimal reference and is also reported on
 * standard error.
 */
package de.melsatix.io;

import java.io.PrintWriter;
import java.io.Writer;

public class HtmlPrintWriter {

    private final static boolean DEBUG = false;

    /**
     * This PrintWriter has no automatic flushing, so converted text may stay buffered until flush
     * or close is called.
     */
    public HtmlPrintWriter(Writer w) {
        out = new PrintWriter(w);
    }

    public void close() {
        // Closing the PrintWriter also closes the Writer passed to the constructor.
        out.close();
        // From here on out is null, so any later print, println, flush or close throws
        // NullPointerException.
        out = null;
    }

    private PrintWriter out = null;

    /**
     * Reused by every convert call; its capacity grows as needed, and its contents stay valid only
     * until the next call clears them.
     */
    private final StringBuffer buffer = new StringBuffer(1024);

    // TODO: For performance, fst look if it must be converted at all
    private final String convert(String in) {
        // Drops the previous call's text before building this one.
        buffer.setLength(0);
        for (int i = 0; i < in.length(); ++i) {
            char value = in.charAt(i);
            // Only codes 0 to 126 pass through as they are; this includes '<', '>' and '&', which
            // stay unescaped, so markup in the input reaches the output untouched.
            if (value < 127) {
                buffer.append(value);
            } else {
                // Each listed character expands into an entity. For example, a 4-character string
                // with code 228 at index 1 becomes 9 characters: one character plus "&auml;" (6)
                // plus two more.
                switch (value) {
                // Named entities cover the German umlauts, the sharp s and the accented Latin
                // letters; each case appends the whole entity and breaks out.
                case 196:
                    buffer.append("&Auml;");
                    break;
                case 214:
                    buffer.append("&Ouml;");
                    break;
                case 220:
                    buffer.append("&Uuml;");
                    break;
                case 228:
                    buffer.append("&auml;");
                    break;
                case 246:
                    buffer.append("&ouml;");
                    break;
                case 252:
                    buffer.append("&uuml;");
                    break;
                case 223:
                    buffer.append("&szlig;");
                    break;
  				case 225:	buffer.append("&aacute;"); break;
                case 226:
                    buffer.append("&acirc;");
                    break;
                case 224:
                    buffer.append("&agrave;");
                    break;
                case 229:
                    buffer.append("&aring;");
                    break;
                case 227:
                    buffer.append("&atilde;");
                    break;
                case 233:
                    buffer.append("&eacute;");
                    break;
                case 234:
                    buffer.append("&ecirc;");
                    break;
                case 232:
                    buffer.append("&egrave;");
                    break;
                case 237:
                    buffer.append("&iacute;");
                    break;
                case 238:
                    buffer.append("&icirc;");
                    break;
                case 236:
                    buffer.append("&igrave;");
                    break;
                case 241:
                    buffer.append("&ntilde;");
                    break;
                case 243:
                    buffer.append("&oacute;");
                    break;
                case 244:
                    buffer.append("&ocirc;");
                    break;
                case 242:
                    buffer.append("&ograve;");
                    break;
                case 245:
                    buffer.append("&otilde;");
                    break;
                case 248:
                    buffer.append("&oslash;");
                    break;
                case 249:
                    buffer.append("&ugrave;");
                    break;
                case 250:
                    buffer.append("&uacute;");
                    break;
                case 251:
                    buffer.append("&ucirc;");
                    break;
                case 231:
                    buffer.append("&ccedil;");
                    break;
                case 192:
                    buffer.append("&Agrave;");
                    break;
                case 193:
                    buffer.append("&Aacute;");
                    break;
                case 194:
                    buffer.append("&Acirc;");
                    break;
                case 195:
                    buffer.append("&Atilde;");
                    break;
                case 197:
                    buffer.append("&Aring;");
                    break;
                case 200:
                    buffer.append("&Egrave;");
                    break;
                case 201:
                    buffer.append("&Eacute;");
                    break;
                case 202:
                    buffer.append("&Ecirc;");
                    break;
                case 204:
                    buffer.append("&Igrave;");
                    break;
                case 205:
                    buffer.append("&Iacute;");
                    break;
                case 206:
                    buffer.append("&Icirc;");
                    break;
                case 217:
                    buffer.append("&Ugrave;");
                    break;
                case 218:
                    buffer.append("&Uacute;");
                    break;
                case 219:
                    buffer.append("&Ucirc;");
                    break;
                case 209:
                    buffer.append("&Ntilde;");
                    break;
                case 210:
                    buffer.append("&Ograve;");
                    break;
                case 213:
                    buffer.append("&Otilde;");
                    break;
                case 211:
                    buffer.append("&Oacute;");
                    break;
                case 212:
                    buffer.append("&Ocirc;");
                    break;
                case 216:
                    buffer.append("&Oslash;");
                    break;
                case 199:
                    buffer.append("&Ccedil;");
                    break;
                case 253:
                    buffer.append("&yacute;");
                    break;
                case 255:
                    buffer.append("&yuml;");
                    break;
                case 221:
                    buffer.append("&Yacute;");
                    break;

                // The following listed codes get hexadecimal references instead; for example, 230
                // appends "&#x00E6;", eight characters in place of one.
                case 166:
                    buffer.append("&#x00A6;");
                    break; // senkrechter Strich, unterbrochen
                case 352:
                    buffer.append("&#x0160;");
                    break; // S-Haken
                case 353:
                    buffer.append("&#x0161;");
                    break; // s-Haken
                case 239:
                    buffer.append("&#x00EF;");
                    break; // i mit
                    // 2 Punkten
                case 235:
                    buffer.append("&#x00EB;");
                    break; // e mit
                    // 2 Punkten
                case 230:
                    buffer.append("&#x00E6;");
                    break; // ae
                    // zusammen

                default:
                    // Any code of 127 or above without a case lands here, including a lone
                    // surrogate or the first char of a surrogate pair; the message shows the
                    // character, its code and the input from that index on.
                    System.err
                            .println("de.melsatix.io.HtmlPrintWriter.convert(): unbekanntes Zeichen "
                                    + in.charAt(i)
                                    + " ["
                                    + (int) value
                                    + "]\n"
                                    + in.substring(i));
                    // Any other character is written as a numeric character reference.
                    final int code = in.codePointAt(i);
                    // codePointAt merges a surrogate pair into one code point, so a character
                    // beyond 65535 becomes a single decimal reference; for example, code 8364
                    // appends "&#8364;". A lone surrogate yields its own code.
                    buffer.append("&#" + code + ";");
                    // charCount is 2 for a merged pair, so i moves one extra step and, with the
                    // loop's ++i, the next round starts after the low surrogate; for a single char
                    // it is 1 and adds nothing.
                    i += Character.charCount(code) - 1;
                }
            }
        }
        // A new String is returned, so the caller's text is unaffected when the buffer is cleared
        // on the next call.
        return buffer.toString();
    }

    public void flush() {
        // Pushes PrintWriter's buffered text on to the wrapped Writer.
        out.flush();
    }

    /**
     * @see java.io.PrintWriter#print(java.lang.String)
     */
    public void print(String s) {

        // A null s throws NullPointerException inside convert at in.length(), where
        // PrintWriter.print alone would write "null". Write errors are not thrown, because
        // PrintWriter records them instead.
        out.print(convert(s));

    }

    /**
     * @see java.io.PrintWriter#println(java.lang.String)
     */
    public void println(String s) {

        // Only s is converted; the line separator that println appends comes from PrintWriter
        // unchanged.
        out.println(convert(s));

    }

}
