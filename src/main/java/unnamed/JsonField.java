package unnamed;

import com.google.gson.FieldNamingStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON name of a response field, read like gson's SerializedName through {@link #NAMING}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {
    String value();

    FieldNamingStrategy NAMING = field -> field.isAnnotationPresent(JsonField.class)
            ? field.getAnnotation(JsonField.class).value() : field.getName();
}
