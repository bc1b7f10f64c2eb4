package net.krlite.pierced.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.krlite.pierced.annotation.Comment;
import net.krlite.pierced.annotation.Silent;
import net.krlite.pierced.annotation.Table;

import org.tomlj.Toml;

/**
 * Stand-in for Pierced: keeps the non-@Silent fields in a TOML file, under their [Table].
 */
public class Pierced {
    private final Class<?> clazz;
    private final File file;

    public Pierced(Class<?> clazz, File file) {
        this.clazz = clazz;
        this.file = file;
    }

    public void load() {
        try {
            if (file.exists()) {
                var toml = Toml.parse(file.toPath());
                for (Field field : fields()) {
                    Object value = toml.get(List.of(field.getAnnotation(Table.class).value(), field.getName()));
                    if (value != null) {
                        field.set(this, value);
                    }
                }
            }
        } catch (IOException | IllegalAccessException exception) {
            throw new RuntimeException(exception);
        }
    }

    public void save() {
        StringBuilder toml = new StringBuilder();
        String table = null;
        try {
            for (Field field : fields()) {
                if (!field.getAnnotation(Table.class).value().equals(table)) {
                    table = field.getAnnotation(Table.class).value();
                    toml.append('[').append(table).append("]\n");
                }
                if (field.isAnnotationPresent(Comment.class)) {
                    toml.append("# ").append(field.getAnnotation(Comment.class).value()).append('\n');
                }
                toml.append(field.getName()).append(" = ").append(field.get(this)).append('\n');
            }
            Files.writeString(file.toPath(), toml);
        } catch (IOException | IllegalAccessException exception) {
            throw new RuntimeException(exception);
        }
    }

    private List<Field> fields() {
        return Arrays.stream(clazz.getDeclaredFields())
                .filter(field -> !field.isAnnotationPresent(Silent.class) && field.trySetAccessible())
                .toList();
    }
}
