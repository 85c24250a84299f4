/*
 * Part of the stand-in backend (see Backend.java): notifications, support questions and contact messages.
 */
package server;

class Messages {

    final Backend backend;

    Messages(Backend backend) {
        this.backend = backend;
    }

    Store store() {
        return backend.store;
    }
}
