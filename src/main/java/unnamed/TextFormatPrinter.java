/*
 * Prints a message object as indented text, using reflection. printMessage collects the message
 * class's declared getters, has-methods and setter names, decides for each field whether to print
 * it, and hands each chosen value to printField. printField writes one "name: value" line or a
 * "name { ... }" block, recursing into lists, maps, map entries and nested messages with the
 * indent raised by 2. Unknown fields are printed last under their tag numbers. appendIndent draws
 * spaces from a shared 80-character buffer.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * Shared buffer filled with spaces once in the static block and only read afterwards.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(TextFormatPrinter.SPACES, ' ');
    }

    /**
     * Appends spaces in chunks of at most 80, so an indent of 170 appends 80, 80 and then 10. An
     * indent of zero or less appends nothing.
     */
    public static void appendIndent(int indent, StringBuilder builder) {
        int chunk;
        for (; indent > 0; indent -= chunk) {
            chunk = 80;
            if (indent <= 80) {
                chunk = indent;
            }

            builder.append(TextFormatPrinter.SPACES, 0, chunk);
        }
    }

    public static void printField(StringBuilder builder, int indent, String name, Object value) {
        // Each list element is printed as its own field with the same name and indent, so a
        // repeated field gives one line per element. An empty list prints nothing.
        if (value instanceof List) {
            for (Object element : (List) value) {
                TextFormatPrinter.printField(builder, indent, name, element);
            }
        } else {
            if (!(value instanceof Map)) {
                // Every printed field starts with a newline, so the output begins with one.
                builder.append('\n');
                TextFormatPrinter.appendIndent(indent, builder);
                // camelCase names are printed as snake_case
                if (!name.isEmpty()) {
                    // Lowercases the first character and puts an underscore before each later
                    // capital. "fooBarBaz" becomes "foo_bar_baz" and "URL" becomes "u_r_l".
                    StringBuilder snakeCase = new StringBuilder();
                    snakeCase.append(Character.toLowerCase(name.charAt(0)));
                    for (int i = 1; i < name.length(); i++) {
                        char current = name.charAt(i);
                        if (Character.isUpperCase(current)) {
                            snakeCase.append("_");
                        }

                        snakeCase.append(Character.toLowerCase(current));
                    }

                    name = snakeCase.toString();
                }

                builder.append(name);
                if (value instanceof String) {
                    builder.append(": \"");
                    String text = (String) value;
                    // Strings are encoded as UTF-8 and escaped by the same
                    // CancellationCheck.escapeBytes used for byte values, then wrapped in quotes.
                    builder.append(CancellationCheck.escapeBytes(new ImmutableBytes(text.getBytes(ByteUtil.UTF_8))));
                    builder.append('"');
                    return;
                }

                if (value instanceof ImmutableBytes) {
                    builder.append(": \"");
                    builder.append(CancellationCheck.escapeBytes((ImmutableBytes) value));
                    builder.append('"');
                    return;
                }

                if (value instanceof MessageBase) {
                    // The nested message is printed with an indent 2 deeper, and its closing brace
                    // goes on its own line at the original indent.
                    builder.append(" {");
                    TextFormatPrinter.printMessage((MessageBase) value, builder, indent + 2);
                    builder.append("\n");
                    TextFormatPrinter.appendIndent(indent, builder);
                    builder.append("}");
                    return;
                }

                // A map entry becomes a block holding a "key" field and a "value" field at an
                // indent 2 deeper.
                if (value instanceof Map.Entry) {
                    builder.append(" {");
                    Map.Entry entry = (Map.Entry) value;
                    int childIndent = indent + 2;
                    TextFormatPrinter.printField(builder, childIndent, "key", entry.getKey());
                    TextFormatPrinter.printField(builder, childIndent, "value", entry.getValue());
                    builder.append("\n");
                    TextFormatPrinter.appendIndent(indent, builder);
                    builder.append("}");
                    return;
                }

                // Other values go through StringBuilder.append(Object), which writes their
                // toString or "null".
                builder.append(": ");
                builder.append(value);
                return;
            }

            // Each map entry is printed as a separate entry block under the same field name.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                TextFormatPrinter.printField(builder, indent, name, entry);
            }
        }
    }

    public static void printMessage(MessageBase message, StringBuilder builder, int indent) {
        // setters holds names only, while hasMethods and getters map names to methods. getters is
        // a TreeMap, so fields are printed in alphabetical order of getter name.
        HashSet setters = new HashSet<>();
        HashMap hasMethods = new HashMap<>();
        TreeMap getters = new TreeMap<>();
        Method[] declaredMethods = message.getClass().getDeclaredMethods();
        int index = 0;
        for (Method method : declaredMethods) {
            // Only non-static methods with names of at least three characters count. Setters are
            // recorded whatever their visibility or parameters, but has- and get-methods must be
            // public and take no arguments.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethods.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
            String fieldName = ((String) entry.getKey()).substring(3);
            // A getter such as getFooList that returns List prints as the repeated field "Foo",
            // which printField writes as "foo". OrBuilderList getters and a bare getList are
            // excluded.
            if (fieldName.endsWith("List") && !fieldName.endsWith("OrBuilderList") && !fieldName.equals("List")) {
                Method getter = (Method) entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    TextFormatPrinter.printField(builder, indent, fieldName.substring(0, fieldName.length() - 4), MessageBase.invoke(getter, message));
                    continue;
                }
            }

            // Map getters must return Map, be public and lack @Deprecated. The field name drops
            // the trailing "Map".
            if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
                Method getter = (Method) entry.getValue();
                if (getter != null && getter.getReturnType().equals(Map.class)
                        && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                    TextFormatPrinter.printField(builder, indent, fieldName.substring(0, fieldName.length() - 3), MessageBase.invoke(getter, message));
                    continue;
                }
            }

            // Fields with no matching setter are skipped. A getXBytes getter is also skipped when
            // getX exists, so getName and getNameBytes print only name.
            if (!setters.contains("set".concat(fieldName))
                    || fieldName.endsWith("Bytes") && getters.containsKey("get".concat(fieldName.substring(0, fieldName.length() - 5)))) {
                continue;
            }

            Method getter = (Method) entry.getValue();
            // When a has-method exists, its result alone decides whether the field is printed.
            Method hasMethod = (Method) hasMethods.get("has".concat(fieldName));
            if (getter != null) {
                Object fieldValue = MessageBase.invoke(getter, message);
                boolean shouldPrint;
                if (hasMethod == null) {
                    // without a has-method, only values that differ from their default are printed
                    shouldPrint = true;
                    boolean isDefault;
                    if (fieldValue instanceof Boolean) {
                        isDefault = !(Boolean) fieldValue;
                    } else if (fieldValue instanceof Integer) {
                        isDefault = ((Integer) fieldValue).intValue() == 0;
                    } else if (fieldValue instanceof Float) {
                        // Comparing raw bits treats only +0.0 as the default, so -0.0 is printed.
                        isDefault = Float.floatToRawIntBits(((Float) fieldValue).floatValue()) == 0;
                    } else if (fieldValue instanceof Double) {
                        isDefault = Double.doubleToRawLongBits(((Double) fieldValue).doubleValue()) == 0L;
                    } else if (fieldValue instanceof String) {
                        isDefault = fieldValue.equals("");
                    } else if (fieldValue instanceof ImmutableBytes) {
                        isDefault = fieldValue.equals(ImmutableBytes.EMPTY);
                    } else if (fieldValue instanceof MessageLite
                            ? fieldValue != (MessageBase) ((MessageBase) (MessageLite) fieldValue).dynamicMethod(6)
                            : !(fieldValue instanceof Enum) || ((Enum) fieldValue).ordinal() != 0) {
                        isDefault = false;
                    } else {
                        isDefault = true;
                    }

                    if (isDefault) {
                        shouldPrint = false;
                    }
                } else {
                    shouldPrint = (Boolean) MessageBase.invoke(hasMethod, message);
                }

                if (shouldPrint) {
                    TextFormatPrinter.printField(builder, indent, fieldName, fieldValue);
                }
            }
        }

        UnknownFieldStore unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (; index < unknownFields.count; index++) {
                // index is still 0 here. Each tag drops its low three bits to form the printed
                // name, so tag 10 prints as field "1".
                TextFormatPrinter.printField(builder, indent, String.valueOf(unknownFields.tags[index] >>> 3), unknownFields.values[index]);
            }
        }
    }
}
