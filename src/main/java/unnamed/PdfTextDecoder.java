/*
 * Decodes the text and numeric compaction modes of PDF417 codewords into an ImageCache result.
 * decodeTextSegments splits each data codeword into two base-30 values, keeps byte-shift bytes
 * alongside them and handles ECI codes. It then passes the values to decodeTextCompaction, which
 * maps them through the alpha, lower, mixed and punctuation tables with latches and one-character
 * shifts. decodeNumericCompaction gathers up to 15 codewords per group and converts each group
 * with base900ToDigits. Both segment decoders treat codeWords[0] as the end index and return the
 * index where their segment stopped.
 */
package unnamed;

import java.math.BigInteger;

public abstract class PdfTextDecoder {

  /**
   * Punctuation table of 29 entries for values 0 to 28; value 29 is not a character but a return
   * to alpha.
   */
  public static final char[] PUNCT_CHARS =
      ";<>@[\\]_`~!\r\t,:\n-.$/\"|*()?{}'".toCharArray();

  /**
   * Mixed table of 25 entries for values 0 to 24; values 25 to 29 are latch, space and shift
   * codes.
   */
  public static final char[] MIXED_CHARS = "0123456789&\r\t,:#-.$/+%*=^".toCharArray();

  // Powers of 900, used by numeric compaction.
  public static final BigInteger[] POWERS_900;

  static {
    // Holds 900^0 through 900^15; with at most 15 codewords per numeric group, base900ToDigits
    // needs exponents up to 14.
    POWERS_900 = new BigInteger[16];
    POWERS_900[0] = BigInteger.ONE;
    BigInteger nine_hundred = BigInteger.valueOf(900);
    POWERS_900[1] = nine_hundred;
    for (int i = 2; i < POWERS_900.length; i++) {
      POWERS_900[i] = POWERS_900[i - 1].multiply(nine_hundred);
    }
  }

  public static String base900ToDigits(int count, int[] codeWords) throws DecodeException {
    BigInteger result = BigInteger.ZERO;
    for (int i = 0; i < count; i++) {
      // Reads the codewords as a base-900 number, most significant first; for codewords [1, 10] it
      // computes 1*900 + 10 = 910.
      result = result.add(POWERS_900[count - i - 1].multiply(BigInteger.valueOf(codeWords[i])));
    }
    String resultString = result.toString();
    // The number must begin with a 1 that marks its start, so leading zeros survive: 910 yields
    // "10" and 1007 yields "007". A count of 0 gives "0" and fails.
    if (resultString.charAt(0) != '1') {
      throw DecodeException.create();
    }
    return resultString.substring(1);
  }

  // Text compaction sub-modes: 1 alpha, 2 lower, 3 mixed, 4 punct, 5 alpha shift, 6 punct shift.
  // Returns the latched sub-mode.
  public static int decodeTextCompaction(int[] textCompactionData, int[] byteCompactionData, int length,
                                         ImageCache result, int initialSubMode) {
    // Track the latched mode, the current mode and the mode to revert to after one character.
    int latchedMode = initialSubMode;
    int subMode = initialSubMode;
    // A shift saves the mode to return to here and changes only subMode, while a latch changes
    // both subMode and latchedMode.
    int priorToShiftMode = subMode;
    int i = 0;

    while (i < length) {
      int subModeCh = textCompactionData[i];
      char ch = 0;
      switch (StringUtils.getLatchMode(subMode)) {
        // Alpha (uppercase alphabetic)
        case 0:
          // Values 0 to 25 map to 'A' to 'Z'; for example, 2 gives 'C'.
          if (subModeCh < 26) {
            // Upper case Alpha Character
            ch = (char) ('A' + subModeCh);
          } else {
            switch (subModeCh) {
              case 26:
                ch = ' ';
                break;
              case 27: // LL
                latchedMode = 2;
                subMode = 2;
                break;
              case 28: // ML
                latchedMode = 3;
                subMode = 3;
                break;
              case 29: // PS
                priorToShiftMode = subMode;
                subMode = 6;
                break;
              case 913:
                // Byte shift: the raw value that decodeTextSegments saved at the same index is
                // appended directly, and ch stays 0.
                result.append((char) byteCompactionData[i]);
                break;
              case 900: // AL
                latchedMode = 1;
                subMode = 1;
                break;
              default:
            }
          }
          break;

          // Lower
        case 1:
          if (subModeCh < 26) {
            ch = (char) ('a' + subModeCh);
          } else {
            switch (subModeCh) {
              case 26:
                ch = ' ';
                break;
              case 27: // AS
                priorToShiftMode = subMode;
                subMode = 5;
                break;
              case 28: // ML
                latchedMode = 3;
                subMode = 3;
                break;
              case 29: // PS
                priorToShiftMode = subMode;
                subMode = 6;
                break;
              case 913:
                result.append((char) byteCompactionData[i]);
                break;
              case 900: // AL
                latchedMode = 1;
                subMode = 1;
                break;
              default:
            }
          }
          break;

          // Mixed
        case 2:
          if (subModeCh < 25) {
            ch = MIXED_CHARS[subModeCh];
          } else {
            switch (subModeCh) {
              case 25: // PL
                latchedMode = 4;
                subMode = 4;
                break;
              case 26:
                ch = ' ';
                break;
              case 27: // LL
                latchedMode = 2;
                subMode = 2;
                break;
              case 28: // AL
                latchedMode = 1;
                subMode = 1;
                break;
              case 29: // PS
                priorToShiftMode = subMode;
                subMode = 6;
                break;
              case 913:
                result.append((char) byteCompactionData[i]);
                break;
              case 900: // AL
                latchedMode = 1;
                subMode = 1;
                break;
              default:
            }
          }
          break;

          // Punct
        case 3:
          if (subModeCh < 29) {
            ch = PUNCT_CHARS[subModeCh];
          } else {
            switch (subModeCh) {
              case 29:
              case 900: // AL
                latchedMode = 1;
                subMode = 1;
                break;
              case 913:
                result.append((char) byteCompactionData[i]);
                break;
              default:
            }
          }
          break;

          // Alpha shift
        case 4:
          // The mode is restored before decoding, so only this one value is shifted; 900 here
          // moves to alpha without touching latchedMode.
          subMode = priorToShiftMode;

          if (subModeCh < 26) {
            ch = (char) ('A' + subModeCh);
          } else {
            switch (subModeCh) {
              case 26:
                ch = ' ';
                break;
              case 900: // AL
                subMode = 1;
                break;
              default:
            }
          }
          break;

          // Punct shift
        case 5:
          subMode = priorToShiftMode;

          if (subModeCh < 29) {
            ch = PUNCT_CHARS[subModeCh];
          } else {
            switch (subModeCh) {
              case 29:
              case 900: // AL
                subMode = 1;
                break;
              case 913:
                result.append((char) byteCompactionData[i]);
                break;
              default:
            }
          }
          break;

        default:
      }

      // ch stays 0 when the value only changed mode, so nothing is appended for it.
      if (ch != 0) {
        // Append decoded character to result
        result.append(ch);

      }
      i++;
    }
    // Only the latched mode is returned, so a shift still pending at the end of a run is dropped
    // when decoding resumes after an ECI.
    return latchedMode;
  }

  // Decode numeric compaction mode from code 902 in the primary
  // alphanumeric sequence.
  public static int decodeNumericCompaction(int[] codeWords, int startIndex,
                                            ImageCache result) throws DecodeException {

    int count = 0;
    boolean end = false;

    // The group buffer cannot overflow, because the flush below resets count as soon as it reaches
    // 15.
    int[] numericCodeWords = new int[15];

    int i = startIndex;

    while (i < codeWords[0] && !end) {
      int code = codeWords[i++];

      if (i == codeWords[0]) {
        end = true;
      }

      if (code < 900) {
        // Max 15 codewords per group.
        numericCodeWords[count++] = code;
      } else {
        switch (code) {
          case 900:
          case 901:
          case 927:
          case 928:
          case 922:
          case 923:
          case 924:
            // Leave the terminating codeword for the caller.
            i--;
            end = true;
            break;
          default:
            // Do nothing
            break;
        }
      }

      // For 17 numeric codewords, the first 15 are converted when count reaches 15 and the
      // remaining 2 at the end. A 902 adds nothing to count but still closes the open group.
      if ((count % 15 == 0 ||
          code == 902 ||
          end) && count > 0) {
        // Flush a full group, a 902 re-latch, or the final group.
        String s = base900ToDigits(count, numericCodeWords);
        ((StringBuilder) result.builder).append(s);
        count = 0;
      }
    }

    return i;
  }

  public static int decodeTextSegments(int[] codeWords, int startIndex,
                                       ImageCache result) throws DecodeException {

    int count = 0;
    boolean end = false;

    int i = startIndex;
    // Each codeword adds at most two values, so twice the remaining codewords always fits.
    int[] textCompactionData = new int[(codeWords[0] - i) * 2];
    int[] byteCompactionData = new int[(codeWords[0] - i) * 2];

    int subMode = 1;

    while (i < codeWords[0] && !end) {
      int code = codeWords[i++];

      switch (code) {
        case 900:
          textCompactionData[count++] = 900;
          break;
        case 901:
        case 902:
        case 928:
        case 922:
        case 923:
        case 924:
          // Leave the terminating codeword for the caller.
          i--;
          end = true;
          break;

        case 913:
          textCompactionData[count] = 913;
          // 913 consumes two codewords: the marker goes into the text values and the following
          // codeword into the byte buffer at the same index.
          byteCompactionData[count++] = codeWords[i++];
          break;

        // The latched mode from the text before the ECI carries into the text after it.
        case 927:
          // ECI: decode the collected text first, then start new buffers.
          subMode = decodeTextCompaction(textCompactionData, byteCompactionData, count, result, subMode);
          result.appendEci(codeWords[i++]);
          if (i > codeWords[0]) {
            throw DecodeException.create();
          }
          textCompactionData = new int[(codeWords[0] - i) * 2];
          byteCompactionData = new int[(codeWords[0] - i) * 2];
          count = 0;
          break;

        default:
          // For example, codeword 61 gives 2 and 1, which decode to 'C' and 'B' in alpha mode.
          if (code < 900) {
            // Each 30 bits decode using numeric sub-mode result in two data
            // codewords in the range 0-899, a high-order value in the range
            // 0-29, and a low-order value in the range 0-29.
            textCompactionData[count] = code / 30;
            textCompactionData[count + 1] = code % 30;
            count += 2;
          }
          // ignore code codewords not in range
          break;
      }
    }

    // The final run is decoded; its returned mode is not needed because the segment ends here.
    decodeTextCompaction(textCompactionData, byteCompactionData, count, result, subMode);

    return i;
  }

}
