package unnamed;

import android.app.Person;

/** Stands in for AndroidX core's Person conversions to and from the platform Person (API 28+). */
public abstract class PersonConverter {
    public static Person toPlatformPerson(SenderPerson person) {
        return new Person.Builder().setName(person.name).setIcon(person.icon).setUri(person.uri)
                .setKey(person.key).setBot(person.bot).setImportant(person.important).build();
    }

    public static SenderPerson fromPlatformPerson(Person platform) {
        SenderPerson person = new SenderPerson();
        person.name = platform.getName();
        person.icon = platform.getIcon();
        person.uri = platform.getUri();
        person.key = platform.getKey();
        person.bot = platform.isBot();
        person.important = platform.isImportant();
        return person;
    }
}
