/*
 * Part of the stand-in backend (see Backend.java): registering for a pass, its amounts, and the payment gateway (which always answers unpaid).
 */
package server;

class Tickets {

    final Backend backend;

    Tickets(Backend backend) {
        this.backend = backend;
    }

    Store store() {
        return backend.store;
    }
}
