// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Function;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) { this.string = string; }

    public void setCursor(int cursor) { this.cursor = cursor; }

    public boolean canRead() { return cursor < string.length(); }

    public char peek() { return string.charAt(cursor); }

    public void expect(char c) throws CommandSyntaxException {
        if (!canRead() || peek() != c) throw error("Expected '" + c + "'");
        cursor++;
    }

    public int readInt() throws CommandSyntaxException { return readNumber(Integer::valueOf, "integer"); }

    public float readFloat() throws CommandSyntaxException { return readNumber(Float::valueOf, "float"); }

    private <T> T readNumber(Function<String, T> parse, String kind) throws CommandSyntaxException {
        int start = cursor;
        while (canRead() && "0123456789.-".indexOf(peek()) >= 0) cursor++;
        String number = string.substring(start, cursor);
        try {
            return parse.apply(number);
        } catch (NumberFormatException e) {
            cursor = start;
            throw error("Expected " + kind + ", got '" + number + "'");
        }
    }

    /**
     * Messages here are plain strings with the whole input appended. Brigadier uses typed
     * exception kinds and a shortened context instead.
     */
    private CommandSyntaxException error(String message) { return new CommandSyntaxException(message + " at position " + cursor + ": " + string); }
}
