/*
 * Part of the stand-in backend (see Backend.java): the events a user registered for, and cancelling a registration.
 */
package server;

class Subscriptions {

    final Backend backend;

    Subscriptions(Backend backend) {
        this.backend = backend;
    }

    Store store() {
        return backend.store;
    }
}
