/*
 * Part of the stand-in backend (see Backend.java): an organiser's own events, their attendees, and cancelling them.
 */
package server;

class Organiser {

    final Backend backend;

    Organiser(Backend backend) {
        this.backend = backend;
    }

    Store store() {
        return backend.store;
    }
}
