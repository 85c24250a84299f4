/*
 * Part of the stand-in backend (see Backend.java): creating an event through the wizard's calls.
 * Each stores what it is sent under the event, so that every later reply can read it back. An
 * event's post name, which the approval screen's preview link carries, is its title in lower case
 * with each run of other characters made one dash, then "-" and its id.
 */
package server;

import java.util.List;

class Wizard {

    final Backend backend;

    Wizard(Backend backend) {
        this.backend = backend;
        backend.methods.put("CreateEvent", this::createEvent);
        backend.methods.put("CreateFacultyEvent", this::createFacultyEvent);
        backend.methods.put("CreateCategoryEvent", form -> createPasses(form, 0, 11, "Success"));
        backend.methods.put("CreateCategoryEvent_remain", form -> createPasses(form, 12, 14, form.get("eventid")));
        backend.methods.put("CreateContactEvent", this::createContactEvent);
        backend.methods.put("CreateDocumentEvent", this::createDocumentEvent);
    }

    Store store() {
        return backend.store;
    }

    /** Stores every value sent under its name and replies with the new event's id. */
    String createEvent(Backend.Form form) {
        Store store = store();
        if (!store.users.containsKey(form.get("userid"))) {
            return "Invalid user";
        }
        Store.Event event = new Store.Event(store.newId(), form.get("userid"));
        for (String name : form.fields.keySet()) {
            if (!name.equals("image") && !name.equals("userid")) {
                event.fields.put(name, form.get(name));
            }
        }
        event.image = Events.decode(form.get("image"));
        event.postName = form.get("title").toLowerCase().replaceAll("[^a-z0-9]+", "-") + "-" + event.id;
        store.events.put(event.id, event);
        return event.id;
    }

    String createFacultyEvent(Backend.Form form) {
        Store.Event event = store().events.get(form.get("eventid"));
        if (event == null) {
            return "Invalid event";
        }
        event.facultyNames.clear();
        event.facultyNames.addAll(form.all("faculty_name"));
        event.facultyPositions.clear();
        event.facultyPositions.addAll(form.all("faculty_position"));
        return "Success";
    }

    /** Stores pass groups first to last, named as the webservice client names them. */
    String createPasses(Backend.Form form, int first, int last, String reply) {
        Store.Event event = store().events.get(form.get("eventid"));
        if (event == null) {
            return "Invalid event";
        }
        for (int group = first; group <= last; group++) {
            String type = group == 0 ? "ticket_type" : "ticket_type_" + group;
            Store.Pass pass = event.passes[group];
            pass.name = form.get(type);
            pass.quantity = form.get(group == 0 ? "quantity" : "quantity_" + group);
            for (int slot = 0; slot < 6; slot++) {
                String suffix = slot == 0 ? "" : "_" + slot;
                pass.sub[slot] = form.get(type + "_sub" + suffix);
                pass.date[slot] = form.get(type + "_date" + suffix);
                pass.price[slot] = form.get(type + "_price" + suffix);
            }
        }
        return reply;
    }

    String createContactEvent(Backend.Form form) {
        Store.Event event = store().events.get(form.get("eventid"));
        if (event == null) {
            return "Invalid event";
        }
        event.contacts.clear();
        List<String> names = form.all("contact_name");
        for (int i = 0; i < names.size(); i++) {
            event.contacts.add(new String[]{names.get(i), Events.at(form.all("contact_desc"), i),
                    Events.at(form.all("contact_phone"), i), Events.at(form.all("contact_email"), i)});
        }
        return "Success";
    }

    /** Keeps the documents and replies with the event's post name. */
    String createDocumentEvent(Backend.Form form) {
        Store.Event event = store().events.get(form.get("eventid"));
        if (event == null) {
            return "Invalid event";
        }
        event.documents.clear();
        List<String> names = form.all("document_name");
        for (int i = 0; i < names.size(); i++) {
            event.documents.add(new Object[]{names.get(i), Events.decode(Events.at(form.all("document"), i))});
        }
        return event.postName;
    }

}
