// Stand-in for Brigadier's CommandSyntaxException: a command text that could not be read, and where.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(CommandExceptionType type, Message message, String input, int cursor) {
        super(message.getString() + " at position " + cursor + ": " + input);
    }
}
