/*
 * Parses a compact signature string into a ParsedSignature in one left-to-right pass over a
 * SignatureReader. The string holds an optional call prefix, a run of letter-plus-parenthesis
 * sections, a comma-separated location list ending at ':', a file name, and an optional hash after
 * '#'. Only 'P' and 'N' sections produce parameters, and the last such section wins; other
 * sections are skipped. Type names have the prefix "c#" expanded to "androidx.compose.".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SignatureParser {
   public static final ParsedSignature parseSignature(String signature) {
      SignatureReader reader = new SignatureReader(signature);
      boolean isInline;
      String callName;
      boolean isCall;
      // A leading 'C' marks a call and a second 'C' marks it inline. An optional "(name)" then
      // gives the call name, so "CC(foo)" yields an inline call named foo.
      if (reader.matches('C')) {
         ++reader.position;
         if (reader.matches('C')) {
            ++reader.position;
            isInline = true;
         } else {
            isInline = false;
         }

         if (reader.matches('(')) {
            ++reader.position;
            callName = reader.readUntil(")");
            reader.skipSeparator();
            ++reader.position;
            isCall = true;
         } else {
            isCall = true;
            callName = null;
         }
      } else {
         callName = null;
         isInline = false;
         isCall = false;
      }

      List parameters = EmptyLists.EMPTY;
      String text;
      while (true) {
         int position = reader.position;
         text = reader.text;
         // A section starts only where a letter is followed by '(' with at least two characters
         // left; anything else ends the section loop.
         if (position >= text.length() - 1 || !Character.isLetter(text.charAt(reader.position)) || text.charAt(reader.position + 1) != '(') {
            break;
         }

         char kind = text.charAt(reader.position);
         ArrayList list;
         if (kind != 'N') {
            int start = reader.position;
            if (kind != 'P') {
               // Skip any other section, keeping track of nested parentheses
               start += 2;
               reader.position = start;
               int depth = 0;
               // Nested parentheses are counted, so the loop stops only at the ')' that closes
               // this section; reaching the end first fails the parse.
               while (depth > 0 || !reader.matches(')')) {
                  if (reader.isAtEnd()) {
                     reader.fail("unexpected end");
                     throw null;
                  }

                  if (reader.matches('(')) {
                     depth++;
                  } else if (reader.matches(')')) {
                     depth--;
                  }

                  ++reader.position;
               }

               reader.skipSeparator();
               ++reader.position;
               continue;
            }

            // 'P(' section: parameter indices with optional types, "!n" fills n free slots
            start += 2;
            reader.position = start;
            list = new ArrayList<>();
            parameters = list;
            boolean fillGaps = false;

            while (!reader.isAtEnd() && !reader.matches(')')) {
               if (reader.matches('!')) {
                  ++reader.position;
                  String count = reader.readUntil("!,)");
                  // A bare '!' puts off gap filling until the next explicit index. "!n" appends n
                  // untyped slots, with value 6, at the lowest indices not yet in the list; with
                  // slot 0 already present, "!2" adds slots 1 and 2.
                  if (count.length() == 0) {
                     fillGaps = true;
                  } else {
                     int remaining = Integer.parseInt(count);
                     int slot = 0;
                     nextFree:
                     while (remaining > 0) {
                        int size = list.size();
                        for (int j = 0; j < size; j++) {
                           if (((ParamSlot)list.get(j)).index == slot) {
                              slot++;
                              continue nextFree;
                           }
                        }

                        list.add(new ParamSlot(slot, null, null, 6, null));
                        remaining--;
                     }
                  }
               } else {
                  int index = reader.readIndexUntil("!:,)");
                  String type;
                  if (reader.matches(':')) {
                     ++reader.position;
                     type = reader.readUntil("!,)").replace("c#", "androidx.compose.");
                  } else {
                     type = null;
                  }

                  // After a bare '!', each lower index missing from the list is added before this
                  // one: an index of 3 on an empty list adds 0, 1 and 2, then 3 with its type.
                  if (fillGaps) {
                     int slot = 0;
                     fill:
                     while (slot < index) {
                        int size = list.size();
                        for (int j = 0; j < size; j++) {
                           if (((ParamSlot)list.get(j)).index == slot) {
                              slot++;
                              continue fill;
                           }
                        }

                        list.add(new ParamSlot(slot, null, null, 6, null));
                     }

                     fillGaps = false;
                  }

                  list.add(new ParamSlot(index, null, type, 2, null));
               }

               if (reader.matches(',')) {
                  ++reader.position;
               }
            }

            reader.skipSeparator();
            ++reader.position;
            continue;
         }

         // 'N(' section: parameter names with optional types
         reader.position += 2;
         list = new ArrayList<>();
         parameters = list;

         while (!reader.isAtEnd() && !reader.matches(')')) {
            String paramName = reader.readUntil(":,)");
            String type;
            if (reader.matches(':')) {
               ++reader.position;
               type = reader.readUntil(",)").replace("c#", "androidx.compose.");
            } else {
               type = null;
            }

            int size = list.size();
            // Names get consecutive slot indices in the order they appear, starting at 0 for each
            // 'N' section.
            list.add(new ParamSlot(size, paramName, type));
            if (reader.matches(',')) {
               ++reader.position;
            }
         }

         reader.skipSeparator();
         ++reader.position;
      }

      List locations = EmptyLists.EMPTY;
      // Each location is an optional '*' for repeatable, an optional line before '@', an offset,
      // and an optional 'L' length. A missing line or length is stored as -1.
      if (!reader.matches(':')) {
         ArrayList list = new ArrayList<>();
         locations = list;

         while (!reader.isAtEnd() && !reader.matches(':')) {
            boolean repeatable;
            if (reader.matches('*')) {
               ++reader.position;
               repeatable = true;
            } else {
               repeatable = false;
            }

            Integer lineNumber;
            if (!reader.matches('@')) {
               // The line value is stored plus one, so a line read as 4 is kept as 5.
               lineNumber = reader.readIndexUntil("@") + 1;
            } else {
               lineNumber = null;
            }

            // Steps over the '@', which is expected whether or not a line was given.
            ++reader.position;
            int offset = reader.readIndexUntil("L,:");
            Integer length;
            if (reader.matches('L')) {
               ++reader.position;
               length = reader.readIndexUntil(",:");
            } else {
               length = null;
            }

            list.add(new ParamInfo(lineNumber != null ? lineNumber.intValue() : -1, offset,
                  length != null ? length.intValue() : -1, repeatable));
            if (reader.matches(',')) {
               ++reader.position;
            }
         }

         ++reader.position;
      } else {
         ++reader.position;
      }

      String fileText = reader.readUntil("#");
      // An empty file name becomes null.
      String fileName = fileText.length() > 0 ? fileText : null;
      // text is the reader's text, captured in the section loop, and the hash is everything after
      // '#'.
      String hash = reader.matches('#') ? text.substring(++reader.position, text.length()) : null;
      return new ParsedSignature(isCall, isInline, callName, fileName, parameters, hash, locations, signature);
   }
}
